/*
 * HTTP callback whose behaviour depends on the type given at construction. On failure, type 0
 * reports the IOException message under uploadFrequentEvent and other types ignore it. Responses
 * are ignored for every type.
 */
package upload;

import net.garrobex.CacheEntry;

import http.HttpCallback;

import java.io.IOException;

import resource.ResourceHelper;

public final class EventUploadCallback extends HttpCallback {
  public final int type;

  public EventUploadCallback(int index) {
    this.type = index;
  }

  @Override  // http.HttpCallback
  public void onFailure(IOException e) {
    switch(this.type) {
      case 0:
        ResourceHelper.report("uploadFrequentEvent", e.getMessage());
        return;
      default:
        return;
    }
  }

  @Override  // http.HttpCallback
  public void onResponse(CacheEntry response) {
  }
}
