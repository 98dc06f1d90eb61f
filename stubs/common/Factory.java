// Stand-in for the charting library's factory interface (the library is on no registry here).
package common;

public interface Factory {

    Object create();
}
