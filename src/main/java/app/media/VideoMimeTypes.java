/*
 * Exposes a fixed-size shared list of two accepted video MIME types: MP4 and 3GPP.
 */
package app.media;

import java.util.Arrays;
import java.util.List;

public abstract class VideoMimeTypes {
    public static final List videoMimeTypes;

    static {
        videoMimeTypes = Arrays.asList(new String[]{"video/mp4", "video/3gpp"});
    }
}
