package bootstrap;

/**
 * Marks the service component that injects TaskService; TaskService casts its generated component
 * to it before it builds its fields by hand.
 */
public interface StateCollector {
}
