/*
 * Singleton that registers RolloutAssignmentBase and RolloutAssignment with
 * RolloutsProvider.INSTANCE; the registry passed in must be a RegistryBuilder, or the cast throws
 * ClassCastException.
 */
package rollouts;

import config.ComponentRegistry;
import encoding.RegistryBuilder;

public final class RolloutsConfigurator {

    public static final RolloutsConfigurator INSTANCE = new RolloutsConfigurator();

    public final void configure(ComponentRegistry registry) {
        RolloutsProvider provider = RolloutsProvider.INSTANCE;
        RegistryBuilder builder = (RegistryBuilder) registry;
        builder.register(RolloutAssignmentBase.class, provider);
        builder.register(RolloutAssignment.class, provider);
    }
}
