// Stand-in for the charting library's native credentials (com.scichart.core.cpp.SciChartCoreNativeJNI;
// the library and its native core are on no registry here). The licence check always refuses:
// no key is ever accepted and every feature reports state 0 (not licensed).
package com.scichart.core.cpp;

public final class SciChartCoreNativeJNI {

    private SciChartCoreNativeJNI() {
    }

    public static String NativeCredentials_getLicenseFeatureNameAndroid2d() {
        return "SciChartAndroid";
    }

    public static String NativeCredentials_getLicenseFeatureNameAndroid3d() {
        return "SciChartAndroid3D";
    }

    /** Always 0: no feature is licensed. */
    public static int NativeCredentials_hasFeature(String featureName) {
        return 0;
    }

    /** Always false: the runtime key is refused. */
    public static boolean NativeCredentials_setRuntimeLicenseKey(String key) {
        return false;
    }
}
