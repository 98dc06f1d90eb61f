/*
 * Builder for TokenLanguage with chained token and language setters, each copying the instance
 * before delegating to TokenLanguage's matching static setter.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenLanguageBuilder extends GeneratedMessageLite.Builder<TokenLanguage, TokenLanguageBuilder> {
    public TokenLanguageBuilder(GeneratedMessageLite defaultInstance) {
        super((TokenLanguage) defaultInstance);
    }

    public final TokenLanguageBuilder setLanguage(String value) {
        // copyOnWrite gives the builder a private instance, so messages built earlier are not
        // changed.
        copyOnWrite();
        // A null value throws NullPointerException inside TokenLanguage.setLanguage, and the same
        // holds for setToken.
        TokenLanguage.setLanguage(this.instance, value);
        return this;
    }

    public final TokenLanguageBuilder setToken(String value) {
        copyOnWrite();
        TokenLanguage.setToken(this.instance, value);
        return this;
    }
}
