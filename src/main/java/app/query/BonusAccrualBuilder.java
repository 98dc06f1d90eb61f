package app.query;

public final class BonusAccrualBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BonusAccrual, BonusAccrualBuilder> {
    public BonusAccrualBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((BonusAccrual) generatedMessageLite);
    }

    public final BonusAccrualBuilder setAmount(String str) {
        copyOnWrite();
        BonusAccrual.setAmount((BonusAccrual) this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setBonusCategory() {
        copyOnWrite();
        BonusAccrual.setBonusCategory((BonusAccrual) this.instance);
        return this;
    }

    public final BonusAccrualBuilder setCurrency(String str) {
        copyOnWrite();
        BonusAccrual.setCurrency((BonusAccrual) this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setDomain(String str) {
        copyOnWrite();
        BonusAccrual.setDomain((BonusAccrual) this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setMessage(String str) {
        copyOnWrite();
        BonusAccrual.setMessage((BonusAccrual) this.instance, str);
        return this;
    }

    public final BonusAccrualBuilder setOwnerId(String str) {
        copyOnWrite();
        BonusAccrual.setOwnerId((BonusAccrual) this.instance, str);
        return this;
    }
}
