// Stand-in for the charting library's change observer contract (the library is on no registry here).
package chart.listeners;

public interface ChangeObserver {
}
