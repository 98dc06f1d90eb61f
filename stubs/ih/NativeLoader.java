// Stand-in for the charting library's native library loader (the library and its native core
// are on no registry here): there is no native library to load, so it loads nothing.
package ih;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void loadLibrary(String name) {
    }
}
