package util.state;

/**
 * A state that holds nothing; Holder keeps the one shared instance.
 */
public final class EmptyState {
}
