/*
 * Typed wrapper around an ad unit identifier string, with five shared constants, one per ad format
 * named by its field. The static block builds each constant once, when the class is first loaded.
 * StringValue keeps the string.
 */
package ads;

import values.StringValue;

public final class AdUnitId extends StringValue {
    public static final AdUnitId AD_UNIT_APP_OPEN;
    public static final AdUnitId AD_UNIT_BANNER;
    public static final AdUnitId AD_UNIT_INTERSTITIAL;
    public static final AdUnitId AD_UNIT_NATIVE;
    public static final AdUnitId AD_UNIT_REWARDED;

    static {
        AdUnitId adUnitId = new AdUnitId("ca-app-pub-0000000000000000/0000000001");
        AD_UNIT_BANNER = adUnitId;
        AdUnitId adUnitId2 = new AdUnitId("ca-app-pub-0000000000000000/0000000002");
        AD_UNIT_INTERSTITIAL = adUnitId2;
        AdUnitId adUnitId3 = new AdUnitId("ca-app-pub-0000000000000000/0000000003");
        AD_UNIT_REWARDED = adUnitId3;
        AdUnitId adUnitId4 = new AdUnitId("ca-app-pub-0000000000000000/0000000004");
        AD_UNIT_NATIVE = adUnitId4;
        AdUnitId adUnitId5 = new AdUnitId("ca-app-pub-0000000000000000/0000000005");
        AD_UNIT_APP_OPEN = adUnitId5;
    }

    /**
     * Accepts any string; this constructor checks nothing and passes the value straight to
     * StringValue.
     */
    public AdUnitId(String str) {
        super(str);
    }
}
