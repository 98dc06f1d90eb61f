package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ReportRequest extends GeneratedMessageLite {
    public static final int OWNER_ID_FIELD_NUMBER = 3;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final ReportRequest DEFAULT_INSTANCE;

    private static volatile Parser PARSER;
    private String ownerId_;
    private String url_;
    private String userId_;

    static {
        ReportRequest defaultInstance = new ReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReportRequest.class, defaultInstance);
    }

    public static void setOwnerId(ReportRequest request, String ownerId) {
        request.getClass();
        ownerId.getClass();
        request.ownerId_ = ownerId;
    }



    public static void setUrl(ReportRequest request, String url) {
        request.getClass();
        url.getClass();
        request.url_ = url;
    }




    public static void setUserId(ReportRequest request, String userId) {
        request.getClass();
        userId.getClass();
        request.userId_ = userId;
    }




    public static MessageWrapper newBuilder() {
        return (MessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ReportRequest() {
        this.url_ = "";
        this.userId_ = "";
        this.ownerId_ = "";
    }



    // Dispatches on the 1-based protobuf method kind.
    @Override
    protected final Object dynamicMethod(MethodToInvoke kind, Object arg0, Object arg1) {
        int methodToInvoke = kind.ordinal() + 1;

        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:

                Object[] objects = new Object[]{"url_", "userId_", "ownerId_"};
                ReportRequest instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
                return new ReportRequest();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if (PARSER == null) {
                    synchronized (ReportRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }


}
