/*
 * Fills the BonusAccrual of the account service's Accrue call (AppServiceGrpc) field by field;
 * each setter copies the held message first, so one already built is left unchanged, and returns
 * the builder for chaining.
 */
package app.query;

public final class BonusAccrualBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BonusAccrual, BonusAccrualBuilder> {
    public BonusAccrualBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        // Any other message type fails this cast with ClassCastException.
        super((BonusAccrual) generatedMessageLite);
    }

    /**
     * The amount is carried as text, not as a number.
     */
    public final BonusAccrualBuilder setAmount(String str) {
        copyOnWrite();
        BonusAccrual.setAmount(this.instance, str);
        return this;
    }

    /**
     * Takes no value: which category is set is decided by BonusAccrual.setBonusCategory.
     */
    public final BonusAccrualBuilder setBonusCategory() {
        copyOnWrite();
        BonusAccrual.setBonusCategory(this.instance);
        return this;
    }

    public final BonusAccrualBuilder setCurrency(String str) {
        copyOnWrite();
        BonusAccrual.setCurrency(this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setDomain(String str) {
        copyOnWrite();
        BonusAccrual.setDomain(this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setMessage(String str) {
        copyOnWrite();
        BonusAccrual.setMessage(this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setOwnerId(String str) {
        copyOnWrite();
        BonusAccrual.setOwnerId(this.instance, str);
        return this;
    }
}
