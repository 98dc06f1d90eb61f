/*
 * Single-method interface for objects that can be asked to refresh.
 */
package chart.listeners;

public interface Refreshable
{
    void refresh();
}
