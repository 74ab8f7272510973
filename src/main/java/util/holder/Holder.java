package util.holder;

import util.state.EmptyState;

/**
 * Holds a shared EmptyState instance.
 */
public abstract class Holder {
    /**
     * This is created once, when the class loads, and shared by every caller.
     */
    public static final EmptyState empty = new EmptyState();
}
