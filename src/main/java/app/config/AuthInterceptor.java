/*
 * OkHttp interceptor that rewrites each request it sees so the request carries the partner account
 * fields, a JSON format flag and the user's locale. It copies the original form fields in their
 * encoded form and appends login, password, format and language_id. It then forwards a rebuilt
 * request with the same method and the new body. The locale comes from the TokenRepository handed
 * in at construction.
 */
package app.config;

import okhttp3.Interceptor.Chain;

import okhttp3.Credentials;

import okhttp3.Request;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AuthInterceptor implements Interceptor {

    public final TokenRepository authenticator;

    // The partner backend's account, from the settings partner.login and partner.password; the
    // app's built-in account unless they say otherwise.
    private static final String LOGIN = System.getProperty("partner.login", "login1");
    private static final String PASSWORD = System.getProperty("partner.password", "password");

    public AuthInterceptor(TokenRepository authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.authenticator = authenticator;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");

        Credentials.basic(LOGIN, PASSWORD, charset);

        Request request = chain.request();

        FormBody.Builder formbuilder = new FormBody.Builder();
        // The request body is cast to FormBody, so this interceptor expects form-encoded requests.
        FormBody formBody = (FormBody) request.body();
        // addEncoded keeps the already-encoded names and values as they are, so they are not
        // encoded a second time.
        for (int i = 0; i < formBody.size(); i++) formbuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
        formbuilder.add("login", LOGIN);
        formbuilder.add("password", PASSWORD);
        formbuilder.add("format", "json");
        formbuilder.add("language_id", authenticator.localPreferences.getLocale());
        RequestBody body = formbuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        // method() keeps the original HTTP verb while swapping in the extended body.
        requestBuilder.method(request.method(), body);

        return chain.proceed(requestBuilder.build());
    }

}
