/*
 * Eight named scaling modes; only their names and order are defined here.
 */
package app.scale;

public enum ScaleMode {
    None, MinMax, Mid, Max, Min, Auto, Cluster2D, MinMaxWithUnevenSpacing
}
