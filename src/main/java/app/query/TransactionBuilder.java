package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class TransactionBuilder extends GeneratedMessageLite.Builder {
    // The kind selects which message's default instance this builder starts from.
    public TransactionBuilder(int i) {
        super(i != 1 ? i != 2 ? i != 3 ? Transaction.getDefaultInstance() : ItemPage.getDefaultInstance() : AccountSummary.getDefaultInstance() : TransactionPage.getDefaultInstance());
    }
}
