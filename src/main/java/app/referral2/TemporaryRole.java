package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * A temporary role in a user's access meta (AccessRoles.temporaryRoles): the app reads its role
 * (app.grpc.ModelMappers.toUserProfile: any role but "regular" makes the user premium).
 */
public final class TemporaryRole extends GeneratedMessageLite<TemporaryRole, TemporaryRole.Builder> {

    private static final TemporaryRole DEFAULT_INSTANCE;
    private static volatile Parser<TemporaryRole> PARSER;
    public static final int ROLE_FIELD_NUMBER = 1;
    private String role_ = "";

    static {
        TemporaryRole defaultInstance = new TemporaryRole();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemporaryRole.class, defaultInstance);
    }

    private TemporaryRole() {
    }

    public static TemporaryRole getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getRole() {
        return role_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }



    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TemporaryRole();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"role_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TemporaryRole> parser = PARSER;
                if (parser == null) {
                    synchronized (TemporaryRole.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TemporaryRole>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TemporaryRole, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
