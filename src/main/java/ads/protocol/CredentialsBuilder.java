/*
 * Fluent builder for Credentials: each setter first calls copyOnWrite, then writes one field
 * through a static Credentials setter. setSessionToken writes subscriptionToken_, setDeviceId
 * writes token_, and setDefaultPlatform writes type_.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class CredentialsBuilder extends GeneratedMessageLite.Builder<Credentials, CredentialsBuilder> {
    public CredentialsBuilder(GeneratedMessageLite defaultInstance) {
        super((Credentials) defaultInstance);
    }

    /**
     * A null value throws NullPointerException from Credentials.setSubscriptionId; setSessionToken
     * behaves the same.
     */
    public CredentialsBuilder setSubscriptionId(String value) {
        // copyOnWrite keeps messages already built from this builder unchanged by later edits.
        copyOnWrite();
        Credentials.setSubscriptionId(instance, value);
        return this;
    }

    // The purchase token of the subscription.
    public CredentialsBuilder setSessionToken(String value) {
        copyOnWrite();
        Credentials.setSubscriptionToken(instance, value);
        return this;
    }

    public CredentialsBuilder setDeviceId(String value) {
        copyOnWrite();
        Credentials.setToken(instance, value);
        return this;
    }

    // The credential type the server reads ("x-user-credentials").
    public CredentialsBuilder setDefaultPlatform() {
        copyOnWrite();
        Credentials.setType(instance);
        return this;
    }
}
