package ads.protocol;

import app.referral2.DescriptorBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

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
    public final Object r(int method) {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Reward();
            case 4:
                return new DescriptorBuilder(28);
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
