/*
 * Wraps a MarkerDirectory request and rejects a null request at construction.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import requests.MarkerDirectory;

public final class PendingRequest {

    public final MarkerDirectory request;

    public PendingRequest(long count, MarkerDirectory request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }
}
