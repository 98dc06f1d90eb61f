package tournament.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import pagination.PaginationRequest;

/**
 * A page of the player's tournament participations: the query and the page asked for.
 */
public final class TournamentRequest extends GeneratedMessageLite<TournamentRequest, TournamentRequest.Builder> {
    public static final int PAGINATION_FIELD_NUMBER = 2;
    public static final int QUERY_FIELD_NUMBER = 1;
    private int bitField0_;
    private ParticipationQuery query_;
    private PaginationRequest pagination_;
    private static final TournamentRequest DEFAULT_INSTANCE;
    private static volatile Parser<TournamentRequest> PARSER;

    static {
        TournamentRequest defaultInstance = new TournamentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TournamentRequest.class, defaultInstance);
    }

    private TournamentRequest() {
    }

    public static TournamentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public ParticipationQuery getQuery() {
        return query_ == null ? ParticipationQuery.newBuilder().getDefaultInstanceForType() : query_;
    }

    public boolean hasQuery() {
        return (bitField0_ & 1) != 0;
    }

    public PaginationRequest getPagination() {
        return pagination_ == null ? PaginationRequest.getDefaultInstance() : pagination_;
    }

    public boolean hasPagination() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "query_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TournamentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TournamentRequest>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<TournamentRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setQuery(ParticipationQuery value) {
            copyOnWrite();
            instance.query_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public ParticipationQuery getQuery() {
            return instance.getQuery();
        }

        public Builder setPagination(PaginationRequest value) {
            copyOnWrite();
            instance.pagination_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public PaginationRequest getPagination() {
            return instance.getPagination();
        }
    }
}
