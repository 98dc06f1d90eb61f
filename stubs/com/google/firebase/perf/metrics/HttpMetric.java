// Stand-in for Firebase Performance Monitoring's network request metric
// (com.google.firebase.perf.metrics.HttpMetric), which is not served here: a metric keeps its URL,
// method, response code and start/stop times and is sent nowhere.
package com.google.firebase.perf.metrics;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private Integer httpResponseCode;
    private long startTime;
    private long endTime;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public Integer getHttpResponseCode() {
        return httpResponseCode;
    }

    public void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        endTime = System.nanoTime();
    }
}
