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
}
