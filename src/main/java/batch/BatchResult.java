/*
 * An immutable pair of result options and item list, which ResultDeliverer unpacks for
 * ResultManager.
 */
package batch;

import java.util.List;

public final class BatchResult {
    public final ResultOptions options;
    public final List items;

    public BatchResult(ResultOptions options, List items) {
        this.options = options;
        this.items = items;
    }
}
