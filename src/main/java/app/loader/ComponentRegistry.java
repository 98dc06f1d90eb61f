/*
 * Holds five mutable component lists (decoders, fetchers, cachers, model loaders, encoders) seeded
 * from a RegistrySnapshot. Callers can append entries, and snapshot() turns the lists back into a
 * new RegistrySnapshot.
 */
package app.loader;

import java.util.ArrayList;
import java.util.Collection;

import collections.ListUtils;
import decoder.ResourceDecoder;
import fetcher.ResourceFetcher;
import tuple.EventLabel;

public final class ComponentRegistry {
  public final ArrayList decoders;
  public final ArrayList fetchers;
  public final ArrayList cachers;
  public final ArrayList modelLoaders;
  public final ArrayList encoders;

  /**
   * Each list comes from the snapshot field of the same name through ListUtils.toMutableList, so
   * the five fields line up one-to-one with the snapshot.
   */
  public ComponentRegistry(RegistrySnapshot registry) {
    this.decoders = ListUtils.toMutableList((Collection) registry.decoders);
    this.fetchers = ListUtils.toMutableList((Collection) registry.fetchers);
    this.cachers = ListUtils.toMutableList((Collection) registry.cachers);
    this.modelLoaders = ListUtils.toMutableList((Collection) registry.modelLoaders);
    this.encoders = ListUtils.toMutableList((Collection) registry.encoders);
  }

  public final void addDecoder(ResourceDecoder decoder, Class<?> dataClass) {
    modelLoaders.add(new EventLabel(decoder, dataClass));
  }

  /**
   * Stores the fetcher paired with dataClass as one EventLabel at the end of fetchers; adding the
   * same pair twice keeps both entries.
   */
  public final void addFetcher(ResourceFetcher fetcher, Class<?> dataClass) {
    fetchers.add(new EventLabel(fetcher, dataClass));
  }

  /**
   * The five lists are passed through m_2.n in the order decoders, fetchers, cachers,
   * modelLoaders, encoders, which must match RegistrySnapshot's constructor parameters.
   */
  public final RegistrySnapshot snapshot() {
    return new RegistrySnapshot(
        com.facebook.appevents.m_2.n(decoders),
        com.facebook.appevents.m_2.n(fetchers),
        com.facebook.appevents.m_2.n(cachers),
        com.facebook.appevents.m_2.n(modelLoaders),
        com.facebook.appevents.m_2.n(encoders));
  }
}
