// Stand-in for the charting library's updatable contract (the library is on no registry here).
package updates;

public interface Updatable {
}
