package tournament.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import pagination.PageCursor;

/**
 * A page of the player's tournament participations and the cursor of the next page.
 */
public final class TournamentResponse extends GeneratedMessageLite<TournamentResponse, TournamentResponse.Builder> {
    public static final int PAGINATION_FIELD_NUMBER = 2;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<ParticipationRecord> items_ = emptyProtobufList();
    private PageCursor pagination_;
    private static final TournamentResponse DEFAULT_INSTANCE;
    private static volatile Parser<TournamentResponse> PARSER;

    static {
        TournamentResponse defaultInstance = new TournamentResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TournamentResponse.class, defaultInstance);
    }

    private TournamentResponse() {
    }

    public static TournamentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public java.util.List<ParticipationRecord> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public ParticipationRecord getItems(int index) {
        return items_.get(index);
    }

    private void ensureItems() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }

    public PageCursor getPagination() {
        return pagination_ == null ? PageCursor.getDefaultInstance() : pagination_;
    }

    public boolean hasPagination() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", ParticipationRecord.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TournamentResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TournamentResponse>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<TournamentResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder addItems(ParticipationRecord value) {
            copyOnWrite();
            instance.ensureItems();
            instance.items_.add(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends ParticipationRecord> values) {
            copyOnWrite();
            instance.ensureItems();
            com.google.protobuf.AbstractMessageLite.addAll(values, instance.items_);
            return this;
        }

        public Builder setPagination(PageCursor value) {
            copyOnWrite();
            instance.pagination_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public PageCursor getPagination() {
            return instance.getPagination();
        }
    }
}
