package app.proto;

public final class OwnerAmountBuilder extends GeneratedMessageLite.Builder {
    public OwnerAmountBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
