package app.config;

import ao.Chain;

import po.Credentials;

import td.MarkerDirectory;

import vn.FormBuilder;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import vn.RequestBuilder;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AuthInterceptor implements Interceptor {

    public final TokenRepository authenticator;

    public AuthInterceptor(TokenRepository authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.authenticator = authenticator;
    }

    @Override
    public final Response intercept(Chain chain) {
        // The charset is applied only to the Credentials.basic call below, whose return value is
        // discarded.
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");

        Credentials.basic("login1", "password", charset);

        MarkerDirectory request = chain.request;

        // Assumes every request has a form body. The login, password, format=json and the current
        // language id are appended to the existing fields.
        FormBuilder formbuilder = ((RequestBody) request.body).newBuilder();
        formbuilder.addParameter("login", "login1");
        formbuilder.addParameter("password", "password");
        formbuilder.addParameter("format", "json");
        formbuilder.addParameter("language_id", authenticator.languageSource.getLanguageId());
        RequestBody body = formbuilder.build();
        RequestBuilder requestBuilder = request.newBuilder();
        // Only the body is replaced. The URL, method and headers come from the original request.
        requestBuilder.body = body;

        return chain.proceed(requestBuilder.build());
    }

}
