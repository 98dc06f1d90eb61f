/*
 * Turns each ShareMedia into a Bundle describing an attachment created for the call id. Every
 * created attachment is appended to a list the caller passed in, so that list collects the whole
 * batch. Kind 0 also records the file extension when one is found; every other kind writes only
 * type and uri.
 */
package app.sharing.platform;

import android.os.Bundle;

import com.facebook.internal.Utility;
import com.facebook.internal.h0_2;
import com.facebook.internal.t0_2;

import sharemodel.ShareMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AttachmentBundler implements t0_2 {
    public final int kind;

    public final UUID callId;

    /**
     * Shared with the constructor's caller and appended on every toBundle call.
     */
    public final List attachments;

    public AttachmentBundler(UUID callId, ArrayList attachments, int kind) {
        this.kind = kind;
        this.callId = callId;
        this.attachments = attachments;
    }

    /**
     * "uri" comes from the attachment's a field. "type" is a string derived from media.getType().
     */
    public final Bundle toBundle(ShareMedia media) {
        int kind = this.kind;
        List attachments = this.attachments;
        UUID callId = this.callId;
        switch (kind) {
            case 0: {
                h0_2 at = PlatformBridge.createAttachment(callId, media);
                attachments.add(at);
                Bundle result = new Bundle();
                result.putString("type", com.google.android.gms.internal.ads.a_2.y(media.getType()));
                result.putString("uri", at.a);
                String ext = PlatformBridge.getFileExtension(at.g);
                // Omitted when no extension is found, so receivers must treat the entry as
                // optional.
                if (ext != null) {
                    Utility.putNonEmptyString(result, "extension", ext);
                }
                return result;
            }
            default: {
                h0_2 at2 = PlatformBridge.createAttachment(callId, media);
                attachments.add(at2);
                Bundle result2 = new Bundle();
                result2.putString("type", com.google.android.gms.internal.ads.a_2.y(media.getType()));
                result2.putString("uri", at2.a);
                return result2;
            }
        }
    }

    /**
     * Both branches call toBundle, and the argument must be a ShareMedia or the cast fails.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return toBundle((ShareMedia) obj);
            default:
                return toBundle((ShareMedia) obj);
        }
    }
}
