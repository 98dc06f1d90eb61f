// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

/** No ad network adapter stands behind the stand-in SDK: the map is empty. */
public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() { return Collections.emptyMap(); }
}
