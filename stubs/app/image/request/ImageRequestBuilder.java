// Stand-in for the image-loading library's request builder (see app/loader/ImageLoader in stubs/):
// the app's callers set its fields directly, as the decompiled builder let them.
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Object target;
    public Drawable placeholder;
    public Drawable error;
    public Drawable fallback;
    public List transformations;
    public Object transformation;
    public Object transitionFactory;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public Object resolvedScale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /** The image goes into this view. */
    public ImageRequestBuilder target(ImageView imageView) {
        this.target = imageView;
        return this;
    }

    public ImageRequest build() {
        return new ImageRequest(this);
    }
}
