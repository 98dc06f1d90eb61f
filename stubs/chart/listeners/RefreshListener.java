// Stand-in for the charting library's refresh listener contract (the library is on no registry here).
package chart.listeners;

public interface RefreshListener {
}
