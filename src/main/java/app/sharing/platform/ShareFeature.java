/*
 * Lists share features, each carrying a minimum version returned by a(). Every feature returns the
 * same feed-dialog action string from b().
 */
package app.sharing.platform;

import com.facebook.internal.l_2;

public enum ShareFeature implements l_2 {
    SHARE_DIALOG(20130618),
    PHOTOS(20140204),
    VIDEO(20141028),
    MULTIMEDIA(20160327),
    HASHTAG(20160327),
    LINK_SHARE_QUOTES(20160327);

    public final int minVersion;

    ShareFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public final int a() {
        return this.minVersion;
    }

    @Override
    public final String b() {
        return "com.facebook.platform.action.request.FEED_DIALOG";
    }
}
