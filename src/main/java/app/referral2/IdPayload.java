package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IdPayload extends GeneratedMessageLite<IdPayload, IdPayloadBuilder> {
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final IdPayload DEFAULT_INSTANCE;
    private String id_ = "";

    static {
        IdPayload defaultInstance = new IdPayload();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdPayload.class, defaultInstance);
    }

    public IdPayload() {
    }

    public static void setId(IdPayload instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public final String getId() {
      return this.id_;
  }

  public static IdPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdPayloadBuilder newBuilder() {
        return (IdPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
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
                Object[] info = {"id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", info);
            case 3:
                return new IdPayload();
            case 4:
                return new IdPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IdPayload.class) {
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
