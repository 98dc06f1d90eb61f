/*
 * Takes the Router out of a wrapped Cicerone holder; a null router fails with Dagger's
 * NullPointerException for a null provides result.
 */
package app.result;

import dagger.internal.Preconditions;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import javax.inject.Provider;
import wrapper.ResultWrapper;

public abstract class ResultAdapter implements Provider {
    public static Router unwrapResult(final ResultWrapper resultWrapper) {
        final Cicerone resultHolder = (Cicerone) resultWrapper.holder;
        final Router resultItem = (Router) resultHolder.getRouter();
        Preconditions.checkNotNullFromProvides(resultItem);
        return resultItem;
    }
}
