package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class AccessRoles extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final AccessRoles DEFAULT_INSTANCE;
    public static final int ROLES_FIELD_NUMBER = 1;
    public static final int SCOPES_FIELD_NUMBER = 2;
    public static final int TEMPORARY_ROLES_FIELD_NUMBER = 3;
    private Internal.ProtobufList roles_;
    private Internal.ProtobufList scopes_;
    private Internal.ProtobufList temporaryRoles_;

    static {
        AccessRoles defaultInstance = new AccessRoles();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccessRoles.class, defaultInstance);
    }

    public AccessRoles() {
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.roles_ = emptyList;
        this.scopes_ = emptyList;
        this.temporaryRoles_ = emptyList;
    }

    public static AccessRoles getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessRoles getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getTemporaryRoles() {
        return this.temporaryRoles_;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int methodToInvoke = method.ordinal() + 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = {"roles_", "scopes_", "temporaryRoles_", TemporaryRole.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u021a\u0002\u021a\u0003\u001b", info);
            case 3:
                return new AccessRoles();
            case 4:
                return new DescriptorBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccessRoles.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
