/*
 * Static helpers for ad sessions and for small list and map tasks. toJson copies an AdSession's
 * button text, icon, images, display fields, app info, video and dynamic creative into one
 * JSONObject. reportWin and reportLoss act only when the session's bid info has sdk_bidding_type
 * 2. They take the win or loss URL from that bid info, fill in its price placeholders and pass it
 * to t_2.e() through k. The remaining helpers test a predicate on every list item, set up and
 * search the parallel hash and key arrays of a HashArrayMap, and look for the single list element
 * that matches a predicate.
 */
package ads.protocol;

import android.text.TextUtils;

import adcreative.DisposeCenter;

import adlog.Logger;

import admedia.DownloadBar;

import admodel.AdElement;
import admodel.AdSession;
import admodel.AppInfo;

import collection.HashArrayMap;

import collectionhelpers.SearchHelpers;

import marshal.MessageMarshaller;
import marshal.ProtoMarshallers;

import observable.ObservableArrayList;

import predicate.ItemPredicate;

import rpc.MethodDescriptor;
import rpc.MethodDescriptorBuilder;
import rpc.MethodType;

import tournament.api.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdUtils2 {

    /**
     * Returns null rather than a partly built object if any put or getter throws, so callers must
     * check for null.
     */
    public static JSONObject toJson(AdSession response2) {

        JSONObject json = new JSONObject();

        try {
            json.put("button_text", response2.getButtonText());
            // A null icon leaves the icon key out. An icon whose URL is null or empty writes an
            // empty string instead.
            AdElement icon = response2.icon;
            if (icon != null) {
                if (!TextUtils.isEmpty(icon.url)) {
                    json.put("icon", response2.icon.url);
                } else {
                    json.put("icon", "");
                }
            }

            // The image key is written even when images is null, and then holds an empty array.
            // Each entry keeps the height, width and url of one image, in list order.
            JSONArray array = new JSONArray();
            if (response2.images != null) {
                for (int index = 0; index < response2.images.size(); ++index) {
                    AdElement image = (AdElement) response2.images.get(index);
                    JSONObject imageJson = new JSONObject();
                    imageJson.put("height", image.height);
                    imageJson.put("width", image.width);
                    imageJson.put("url", image.url);
                    array.put(imageJson);
                }
            }

            json.put("image", array);
            json.put("image_mode", response2.imageMode);
            json.put("interaction_type", response2.interactionType);
            json.put("interaction_method", response2.interactionMethod);
            // Written as true whatever the session holds.
            json.put("is_compliance_template", true);
            json.put("title", response2.title);
            json.put("description", response2.description);
            json.put("source", response2.source);
            // The comment count, score, size and the app's own JSON are added together, and only
            // when appInfo is set.
            AppInfo appInfo = response2.appInfo;
            if (appInfo != null) {
                json.put("comment_num", appInfo.commentCount);
                json.put("score", response2.appInfo.score);
                json.put("app_size", response2.appInfo.appSize);
                json.put("app", response2.appInfo.toJson());
            }

            DownloadBar video = response2.video;
            if (video != null) {
                json.put("video", video.toJson());
            }

            // The creative data is put as it is, not converted, so it appears in the output
            // exactly as the DisposeCenter holds it.
            DisposeCenter lander = response2.dynamicCreative;
            if (lander != null) {
                json.put("dynamic_creative", lander.creativeData);
            }

            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns without reporting for a null session, null bid info, a bidding type other than 2, or
     * an empty or missing nurl. Any Throwable raised along the way, such as a failed parse or
     * cast, is logged and swallowed.
     */
    public static void reportWin(final AdSession nativeResponse, Double price) {
        if (nativeResponse == null) {
            return;
        }
        if (nativeResponse.bidInfo != null) {
            try {
                Object o = nativeResponse.bidInfo.get("sdk_bidding_type");
                // The type goes through toString, so an Integer 2 and the string "2" both qualify.
                // A value such as 2.0 fails parseInt and ends in the catch.
                if (o != null && Integer.parseInt(o.toString()) == 2) {
                    String nurl = (String) nativeResponse.bidInfo.get("nurl");
                    if (!TextUtils.isEmpty(nurl)) {
                        if (price != null) {
                            // With a price of 1.5, each ${AUCTION_BID_TO_WIN} in the URL becomes
                            // "1.5". A null price leaves the placeholder text as it is.
                            nurl = nurl.replace("${AUCTION_BID_TO_WIN}", String.valueOf(price));
                        }
                        ((com.bytedance.sdk.openadsdk.core.o_2) com.bytedance.sdk.openadsdk.core.t_2.e()).k(nurl);
                        return;
                    }
                    return;
                }
                return;
            } catch (Throwable e) {
                Logger.log("report Win error");
                return;
            }
        }
    }

    /**
     * Uses the same gate as reportWin, but reads lurl. Each of the three placeholders is replaced
     * only when its own argument is non-null, so a missing argument leaves that placeholder in the
     * URL sent to k.
     */
    public static void reportLoss(final AdSession nativeResponse, Double price, String lossReason, String winnerPrice) {
        if (nativeResponse == null) {
            return;
        }
        if (nativeResponse.bidInfo != null) {
            try {
                Object o = nativeResponse.bidInfo.get("sdk_bidding_type");
                if (o != null && Integer.parseInt(o.toString()) == 2) {
                    String lurl = (String) nativeResponse.bidInfo.get("lurl");
                    if (!TextUtils.isEmpty(lurl)) {
                        if (price != null) {
                            lurl = lurl.replace("${AUCTION_PRICE}", String.valueOf(price));
                        }
                        if (lossReason != null) {
                            lurl = lurl.replace("${AUCTION_LOSS}", lossReason);
                        }
                        if (winnerPrice != null) {
                            lurl = lurl.replace("${AUCTION_WINNER}", winnerPrice);
                        }
                        ((com.bytedance.sdk.openadsdk.core.o_2) com.bytedance.sdk.openadsdk.core.t_2.e()).k(lurl);
                        return;
                    }
                    return;
                }
                return;
            } catch (Throwable e) {
                Logger.log("report Loss error");
                return;
            }
        }
    }

    /**
     * Returns true for an empty list and stops at the first item the predicate rejects. The size
     * is read once before the loop starts.
     */
    public static boolean allMatch(ObservableArrayList arrayList, ItemPredicate reference) {
        int index;
        int size;

        for (size = arrayList.size(), index = 0; index < size; ++index) {

            if (!reference.test(arrayList.get(index))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Replaces both backing arrays with new ones of the given capacity, so existing entries are
     * dropped. The size field is not changed here.
     */
    public static final void initArrays(HashArrayMap map, int capacity) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        map.hashes = new int[capacity];
        map.array = new Object[capacity];
    }

    // Finds the entry with the given hash and an equal key; when absent, returns the
    // complement of the index just past the run of equal hashes.
    public static final int indexOfSorted(HashArrayMap sortedVector, Object value, int target) {
        Intrinsics.checkNotNullParameter(sortedVector, "<this>");
        // An empty map gives -1 at once, which is the complement of insertion point 0.
        if (sortedVector.size == 0) {
            return -1;
        } else {
            int resultId = -1;

            // An index out of range during the search means the arrays and size disagree, which is
            // reported as a concurrent modification.
            try {
                resultId = SearchHelpers.binarySearch(sortedVector.hashes, sortedVector.size, target);
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }

            // A negative search result already encodes the insertion point and is passed back
            // unchanged.
            if (resultId < 0) {
                return resultId;
            } else {
                long backward;
                // The hit found by the search is tested first, since it is often the only key with
                // that hash.
                if (Intrinsics.areEqual(value, sortedVector.array[resultId])) {
                    return resultId;
                } else {
                    // Several keys can share one hash, so the scan walks forward and then backward
                    // over the run of equal hashes. Example: with hashes [3,5,5,5,9] and the
                    // search landing on index 2, index 3 is checked, then index 1. With no
                    // matching key, forward stops at 4 and the result is ~4 = -5.
                    int forward = resultId + 1;

                    while (forward < sortedVector.size && sortedVector.hashes[forward] == target) {
                        if (Intrinsics.areEqual(value, sortedVector.array[forward])) {
                            return forward;
                        }

                        ++forward;
                    }

                    // The counter is a long, and its loop stops at the first differing hash or at
                    // index 0. A miss still returns the complement of the index after the forward
                    // run.
                    for (backward = (long) resultId - 1L; backward >= 0L; backward--) {
                        if (sortedVector.hashes[(int) backward] != target) {
                            return ~forward;
                        }

                        if (Intrinsics.areEqual(value, sortedVector.array[(int) backward])) {
                            return (int) backward;
                        }
                    }

                    return ~forward;
                }
            }
        }
    }

    /**
     * Returns null when nothing matches.
     */
    public static Object findSingle(List list, ItemPredicate predicate) {
        Object result = null;
        int i = 0;

        for (int size = list.size(); i < size; ++i) {
            Object t = list.get(i);
            boolean match = predicate.test(t);
            if (match) {
                // Throws as soon as another match appears while an earlier non-null match is held,
                // so the scan can stop before the end.
                if (result != null) {
                    throw new UnsupportedOperationException("There is more than on element");
                }
                result = t;
            }
        }
        return result;
    }
}
