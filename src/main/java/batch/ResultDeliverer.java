/*
 * Delivers a batch of results to a ResultManager, applying the success flag fixed at construction
 * to every entry.
 */
package batch;

import java.util.List;

public final class ResultDeliverer {
    public final ResultManager manager;
    public final boolean success;

    public ResultDeliverer(ResultManager manager, boolean success, long startTimeMs) {
        this.manager = manager;
        this.success = success;
    }

    public void deliver(List results) {
        ResultManager resultManager = manager;
        try {
            // The pending counter drops once per call before any handling, even for a null or
            // empty list. Null entries are skipped. An exception from handleResult is printed and
            // stops the remaining entries.
            resultManager.pending.decrementAndGet();
            if (results != null && results.size() != 0) {
                for (int i = 0, s = results.size(); i < s; i++) {
                    BatchResult result = (BatchResult) results.get(i);
                    if (result != null) {
                        resultManager.handleResult(success, result.options, result.items);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
