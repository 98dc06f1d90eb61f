package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class LotCategory extends GeneratedMessageLite {

    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int MAX_AMOUNT_FIELD_NUMBER = 4;
    public static final int ICON_BACKGROUND_COLOUR_FIELD_NUMBER = 5;
    public static final int BEAM_COLOUR_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    private static final LotCategory DEFAULT_INSTANCE = new LotCategory();
    private int id_;
    private String title_ = "";
    private String type_ = "";
    private int maxAmount_;
    private String iconBackgroundColour_ = "";
    private String beamColour_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LotCategory.class, DEFAULT_INSTANCE);
    }

    public static LotCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotCategory getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    public final int getId() {
        return id_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getType() {
        return type_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal() + 1;
        if (ordinal == 0) {
            throw null;
        }
        switch (ordinal - 1) {
            case 0:
                return (Byte) (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208", new Object[]{"id_", "title_", "type_", "maxAmount_", "iconBackgroundColour_", "beamColour_"});
            case 3:
                return new LotCategory();
            case 4:
                return new ProtoBuilder(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LotCategory.class) {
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
