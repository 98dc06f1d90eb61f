package app.locale;

import retry2.AppPreferences;

/**
 * Holds one AppPreferences instance, fixed at construction for its lifetime.
 */
public final class ContextHolder {
   public final AppPreferences store;

   public ContextHolder(AppPreferences preferences, int cache) {
      if (cache != 1) {
         this.store = preferences;
         return;
      }
      this.store = preferences;
   }

   /** The language the user picked (AppPreferences.localeState): null until one is; the settings observe it. */
   public final kotlinx.coroutines.flow.StateFlow subscribe() {
      return (kotlinx.coroutines.flow.StateFlow) store.getLocaleState().getValue();
   }
}
