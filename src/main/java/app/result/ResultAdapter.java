package app.result;

import com.bytedance.sdk.openadsdk.core.l_2;

import core.ResultHolder;
import core.ResultItem;
import provider.ValueProvider;
import wrapper.ResultWrapper;

public abstract class ResultAdapter implements ValueProvider {
    /**
     * A holder or item of another type throws ClassCastException. l_2.l gets the item before it is
     * returned.
     */
    public static ResultItem unwrapResult(final ResultWrapper resultWrapper) {
        final ResultHolder resultHolder = (ResultHolder) resultWrapper.holder;
        final ResultItem resultItem = (ResultItem) resultHolder.item;
        l_2.l(resultItem);
        return resultItem;
    }
}
