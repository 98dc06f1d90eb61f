package app.proto;

public final class OwnerFilterBuilder extends GeneratedMessageLite.Builder {
    public OwnerFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
