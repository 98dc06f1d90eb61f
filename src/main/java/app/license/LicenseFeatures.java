/*
 * Queries the native charting library's credentials. Loading the class loads the core native
 * library and reads the 2D license feature name, and hasFeature asks the native side whether a
 * named feature is present.
 */
package app.license;

import com.scichart.core.cpp.SciChartCoreNativeJNI;

import ih.NativeLoader;

public abstract class LicenseFeatures {

    public static final String licenseFeatureName;

    static {
        // Load the native core library before any native call
        NativeLoader.loadLibrary("core");
        licenseFeatureName = SciChartCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid2d();
        SciChartCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid3d();
    }

    public static boolean hasFeature(String featureName) {
        int state = SciChartCoreNativeJNI.NativeCredentials_hasFeature(featureName);
        // Only codes 32 and 2 count as present; every other code returns false.
        return state == 32 || state == 2;
    }

}
