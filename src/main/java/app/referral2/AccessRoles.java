package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class AccessRoles extends c0_2 {
    private static volatile f1_2 PARSER;
    private static final AccessRoles DEFAULT_INSTANCE;
    public static final int ROLES_FIELD_NUMBER = 1;
    public static final int SCOPES_FIELD_NUMBER = 2;
    public static final int TEMPORARY_ROLES_FIELD_NUMBER = 3;
    private i0_2 roles_;
    private i0_2 scopes_;
    private i0_2 temporaryRoles_;

    static {
        AccessRoles defaultInstance = new AccessRoles();

        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(AccessRoles.class, defaultInstance);
    }

    public AccessRoles() {
        i0_2 emptyList = i1_2.d;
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

    public final i0_2 getTemporaryRoles() {
        return this.temporaryRoles_;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object r(int methodToInvoke) {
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
                return new j1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new AccessRoles();
            case 4:
                return new DescriptorBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AccessRoles.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2(DEFAULT_INSTANCE);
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
