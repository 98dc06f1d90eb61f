// Stand-in for the image-loading library's loader (the app's copy of the library is decompiled in
// app/loader and app/imageload and is not served here): loads a request's data (a drawable resource
// id, a Drawable, a Bitmap, or an http(s)/file URL) off the main thread and hands the image to the
// request's target (an ImageView, or an ImageTarget with its start/success/error calls) on the main
// thread. Transformations and transitions are carried by the request but not applied.
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.image.request.ImageRequest;
import app.image.target.ImageTarget;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Starts the request; its target hears of it on the main thread. */
    public void enqueue(ImageRequest request) {
        Object target = request.target;
        if (target instanceof ImageTarget) {
            ((ImageTarget) target).onStart(request.placeholder);
        }
        executor.execute(() -> {
            Drawable drawable;
            try {
                drawable = load(request.data);
            } catch (Exception e) {
                drawable = null;
            }
            Drawable result = drawable;
            mainHandler.post(() -> deliver(request, result));
        });
    }

    private Drawable load(Object data) throws Exception {
        if (data instanceof Drawable) {
            return (Drawable) data;
        }
        if (data instanceof Bitmap) {
            return new BitmapDrawable(context.getResources(), (Bitmap) data);
        }
        if (data instanceof Integer) {
            return ContextCompat.getDrawable(context, (Integer) data);
        }
        if (data instanceof String && !((String) data).isEmpty()) {
            try (InputStream in = new URL((String) data).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return null;
    }

    private void deliver(ImageRequest request, Drawable drawable) {
        Object target = request.target;
        if (target instanceof ImageView) {
            ImageView view = (ImageView) target;
            if (drawable != null) {
                view.setImageDrawable(drawable);
            } else if (request.error != null) {
                view.setImageDrawable(request.error);
            }
        } else if (target instanceof ImageTarget) {
            if (drawable != null) {
                ((ImageTarget) target).onSuccess(drawable);
            } else {
                ((ImageTarget) target).onError(request.error);
            }
        }
    }
}
