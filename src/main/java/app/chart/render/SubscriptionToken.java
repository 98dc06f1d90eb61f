/*
 * Serves one of two roles, chosen by the constructor. As a subscription handle it holds its
 * aggregator weakly and stores the message class; as an image holder it keeps a Base64 string that
 * decodes to an Image on demand and caches it. dispose acts by kind: it unsubscribes from a bus
 * that is still reachable, or it releases the cached image.
 */
package app.chart.render;

import ads.protocol.AdUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import app.disposal.CloseableBase;
import app.graphics.Image;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionToken extends CloseableBase {

    // 0: token of an event aggregator subscription, 1: lazily decoded image from a Base64 payload
    public final int kind;
    public final Serializable payload;
    public final Object reference;


    public SubscriptionToken(String payload) {
        this.kind = 1;
        // Starts empty; getImage fills it and dispose clears it.
        this.reference = new AtomicReference(null);
        this.payload = payload;
    }


    public SubscriptionToken(EventAggregator eventAggregator, Class type) {
        this.kind = 0;
        AdUtils.checkNotNull(eventAggregator, "eventAggregator");
        // Only CanvasRenderer types such as Message are accepted as message classes; any other
        // class throws.
        if (CanvasRenderer.class.isAssignableFrom(type)) {
            // The weak reference does not keep the aggregator reachable; once the aggregator is
            // collected, dispose does nothing.
            this.reference = new WeakReference(eventAggregator);
            this.payload = type;
            return;
        }
        throw new IllegalArgumentException("messageType");
    }


    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                EventAggregator eventAggregator = (EventAggregator) ((WeakReference) this.reference).get();
                if (eventAggregator != null) {
                    ((EventBus) eventAggregator).unsubscribe(this);
                    return;
                }
                return;
            default:
                // getAndSet(null) empties the cache, so a second dispose finds nothing and does
                // not dispose the image twice.
                Image image = (Image) ((AtomicReference) this.reference).getAndSet(null);
                if (image != null) {
                    image.dispose();
                    return;
                }
                return;
        }
    }


    public final Image getImage() {
        Image image = (Image) ((AtomicReference) this.reference).get();
        if (image == null) {
            // Decoding runs on the first call and again after a dispose; flag 0 is Base64.DEFAULT.
            // The Bitmap is recycled right after the Image is constructed from it.
            byte[] decode = Base64.decode((String) this.payload, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Image image2 = new Image(decodeByteArray);
            ((AtomicReference) this.reference).set(image2);
            image = image2;
            decodeByteArray.recycle();
        }
        return image;
    }
}
