package app.model3;

/**
 * No equals override, so two instances are equal only if identical.
 */
public final class NamedFlag {
    public final Boolean flag;
    public final String name;

    public NamedFlag(String name, Boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    // Read as a tournament's info: name is the owner's participant id, flag whether its balance is merged.
    public final String getOwnerId() {
        return name;
    }

    public final Boolean getBalanceMerged() {
        return flag;
    }
}
