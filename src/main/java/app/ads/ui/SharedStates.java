/*
 * Holds one process-wide AdsStateStore, created when the class loads.
 */
package app.ads.ui;

import store.AdsStateStore;

public abstract class SharedStates {
  public static final AdsStateStore shared = new AdsStateStore();
}
