/*
 * Its static block runs once, when the class is first initialized, building a RegistryBuilder and
 * passing it to RolloutsConfigurator.
 */
package rollouts;

import encoding.RegistryBuilder;

public abstract class RolloutAssignmentBase {
    public static final int VALUE;

    static {
        VALUE = 0;
        RegistryBuilder builder = new RegistryBuilder();
        RolloutsConfigurator.INSTANCE.configure(builder);
    }
}
