/*
 * Ad analytics event whose name is chosen from an integer kind code; the constructor resolves the
 * name through a switch and hands it, with the ad id, to AdEvent.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventKind extends AdEvent {
    /** Maps the event kind to its analytics event name. */
    private static String eventNameFor(int kind) {
        // Kinds 15 to 19 give rewarded-ad names, 10 to 14 native banner names, 6 to 9 interstitial
        // names and 1 to 5 app open names.
        switch (kind) {
            case 19: {
                return "ad_reward_take";
            }
            case 18: {
                return "ad_reward_loaded";
            }
            case 17: {
                return "ad_reward_impression";
            }
            case 16: {
                return "ad_reward_failed";
            }
            case 15: {
                return "ad_reward_click";
            }
            case 14: {
                return "ad_native_banner_request";
            }
            case 13: {
                return "ad_native_banner_loaded";
            }
            case 12: {
                return "ad_native_banner_impression";
            }
            case 11: {
                return "ad_native_banner_failed";
            }
            case 10: {
                return "ad_native_banner_click";
            }
            case 9: {
                return "ad_interstitial_loaded";
            }
            case 8: {
                return "ad_interstitial_impression";
            }
            case 7: {
                return "ad_interstitial_load_failed";
            }
            case 6: {
                return "ad_interstitial_click";
            }
            case 5: {
                return "ad_app_open_request";
            }
            case 4: {
                return "ad_app_open";
            }
            case 3: {
                return "ad_app_open_impression";
            }
            case 2: {
                return "ad_app_open_failed";
            }
            // Kinds 1 and 2 both yield ad_app_open_failed, so the name alone cannot tell them
            // apart.
            case 1: {
                return "ad_app_open_failed";
            }
        }
        // Every other kind falls through to the click name, including 0, negatives and values
        // above 19.
        return "ad_app_open_click";
    }

    /**
     * The name is resolved before the id null check, because the super call must come first; a
     * null id throws only after the base part has stored it.
     */
    public AdEventKind(String id, int kind) {
        super(AdEventKind.eventNameFor(kind), id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
