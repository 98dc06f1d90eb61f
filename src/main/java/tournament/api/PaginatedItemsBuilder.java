package tournament.api;

import com.google.protobuf.GeneratedMessageLite;

// The builder of PaginatedItems (the decompiled message shared one builder class with other messages).
public final class PaginatedItemsBuilder extends GeneratedMessageLite.Builder {
    public PaginatedItemsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
