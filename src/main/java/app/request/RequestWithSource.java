/*
 * Pairs a MarkerDirectory request with a ReportScoreContinuation source. Neither field is
 * null-checked, so either may be null.
 */
package app.request;

import continuations.ReportScoreContinuation;

import requests.MarkerDirectory;

public final class RequestWithSource {
    public final MarkerDirectory request;
    public final ReportScoreContinuation source;

    public RequestWithSource(MarkerDirectory request, ReportScoreContinuation source) {
        this.request = request;
        this.source = source;
    }
}
