package ads.protocol;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Reward extends GeneratedMessageLite {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    private static final Reward DEFAULT_INSTANCE;
    private static volatile Parser<Reward> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private long amount_;
    private String type_ = "";

    public static Reward getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getAmount() {
        return amount_;
    }

    public static Reward newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getType() {
        return type_;
    }

    // Protobuf-lite dynamic dispatch; the argument is the method ordinal plus one.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"type_", "amount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", objects);
            case 3:
                return new Reward();
            case 4:
                return new RewardBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Reward> parser = PARSER;
                if (parser == null) {
                    synchronized (Reward.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Reward reward = new Reward();
        DEFAULT_INSTANCE = reward;
        GeneratedMessageLite.registerDefaultInstance(Reward.class, reward);
    }
}
