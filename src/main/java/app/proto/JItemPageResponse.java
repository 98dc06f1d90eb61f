package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PageCursor;

public final class JItemPageResponse extends GeneratedMessageLite {

    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final JItemPageResponse DEFAULT_INSTANCE = new JItemPageResponse();
    private int bitField0_;
    private Internal.ProtobufList items_;
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(JItemPageResponse.class, DEFAULT_INSTANCE);
    }

    public JItemPageResponse() {
        items_ = emptyProtobufList();
    }

    public static JItemPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItems() {
        return items_;
    }

    public static JItemPageResponse getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", OwnerAmountMessage.class, "pagination_"});
            case 3:
                return new JItemPageResponse();
            case 4:
                return new ProtoBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (JItemPageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
