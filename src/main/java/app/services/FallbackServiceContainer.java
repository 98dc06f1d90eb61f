/*
 * Service lookup that asks the base callback first and then falls back to an attached
 * ServiceLocator. attach and detach switch the fallback on and off, and hasServices mirrors
 * whether one is set.
 */
package app.services;

import app.disposal.Attachable;
import app.ad.playback.AdPlaybackCallback;
import ads.protocol.AdUtils;

public final class FallbackServiceContainer extends AdPlaybackCallback implements Attachable {

  public ServiceLocator services;
  public boolean hasServices;

  @Override
  public final boolean isAttached() {
    return hasServices;
  }

  @Override
  public final Object getService(Class fetchedType) {
    Object service = super.getService(fetchedType);
    if (service != null) return service;
    // Returns null when the base has no match and no locator is attached.
    if (hasServices) return services.getService(fetchedType);
    return null;
  }

  @Override
  public final void detach() {
    services = null;
    hasServices = false;
  }

  @Override
  public final void attach(ServiceLocator services) {
    // A null locator is rejected, so hasServices is true only while a real locator is held.
    AdUtils.checkNotNull(services, "IServiceContainer should be not null");
    this.services = services;
    this.hasServices = true;
  }
}
