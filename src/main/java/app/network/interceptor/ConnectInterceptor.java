/*
 * Performs the connect step of an HTTP call. It checks the call's state, gets a codec from the
 * call's exchange finder, and wraps the codec in an Exchange that is stored on the call. It then
 * marks both bodies as open and continues the chain with the exchange attached. Errors while
 * getting the codec are passed to the finder before they are rethrown.
 */
package app.network.interceptor;

import java.io.IOException;

import ao.ExchangeCodec;
import ao.RealInterceptorChain;

import okhttp3.internal.connection.RouteException;

import v3.Exchange;

import vn.EventListener;
import vn.Interceptor;
import vn.OkHttpClient;
import vn.Response;

import tournament.api.Intrinsics;

public final class ConnectInterceptor implements Interceptor {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        RealCall realCall = chain.call;
        // Under the call's lock, the call must still expect exchanges, and neither body may still
        // be open from an earlier exchange.
        synchronized (realCall) {
            if (!realCall.expectMoreExchanges) {
                throw new IllegalStateException("released");
            }
            if (realCall.responseBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
            if (realCall.requestBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
        }
        ExchangeFinder exchangeFinder = realCall.exchangeFinder;
        Intrinsics.checkNotNull(exchangeFinder);
        OkHttpClient client = realCall.client;
        ExchangeCodec result;
        try {
            // The last boolean is true for every request method except GET.
            result = exchangeFinder.a(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis, client.f, !Intrinsics.areEqual((String) chain.request.c, "GET")).k(client, chain);
        } catch (RouteException e) {
            // A RouteException is reported to the finder with its stored cause and then rethrown
            // unchanged.
            exchangeFinder.c(e.b);
            throw e;
        } catch (IOException e) {
            exchangeFinder.c(e);
            // Other I/O errors are recorded and then wrapped, so callers see RouteException in
            // both cases.
            throw new RouteException(e);
        }
        EventListener eventListener = realCall.eventListener;
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Exchange exchange = new Exchange();
        exchange.call = realCall;
        exchange.eventListener = eventListener;
        exchange.finder = exchangeFinder;
        exchange.codec = result;
        exchange.connection = result.d();
        realCall.interceptorScopedExchange = exchange;
        realCall.exchange = exchange;
        // The open flags are set under the same lock as the checks above, so a second exchange on
        // this call fails those checks.
        synchronized (realCall) {
            realCall.requestBodyOpen = true;
            realCall.responseBodyOpen = true;
        }
        // Cancellation is checked only after the exchange is installed, so the call already holds
        // it when the IOException is thrown.
        if (realCall.canceled) {
            throw sneakyThrow(new IOException("Canceled"));
        }
        RealInterceptorChain connectedChain = RealInterceptorChain.a(chain, 0, exchange, null, 61);
        return connectedChain.proceed(chain.request);
    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
