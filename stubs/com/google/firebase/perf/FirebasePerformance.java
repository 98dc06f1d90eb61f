// Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase.perf.FirebasePerformance),
// which is not served here: it makes metrics that are kept in memory and sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public class FirebasePerformance {
    public static final class HttpMethod {
        public static final String POST = "POST";

        private HttpMethod() {
        }
    }

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
