// Stand-in for the image-loading library's request (see app/loader/ImageLoader in stubs/): what to
// load and where the image goes, as ImageRequestBuilder set it.
package app.image.request;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class ImageRequest {
    public final Object data;
    public final Object target;
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final List transformations;
    public final Object transitionFactory;

    ImageRequest(ImageRequestBuilder builder) {
        this.data = builder.data;
        this.target = builder.target;
        this.placeholder = builder.placeholder;
        this.error = builder.error != null ? builder.error : builder.fallback;
        this.fallback = builder.fallback;
        this.transformations = builder.transformations;
        this.transitionFactory = builder.transitionFactory;
    }
}
