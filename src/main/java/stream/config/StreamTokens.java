package stream.config;

import D8.s_2;

/**
 * Shared instances, one per variant passed to the constructor.
 */
public abstract class StreamTokens {
    /**
     * Each is created once when the class loads, so every reader of a field gets the same shared
     * instance.
     */
    public static final s_2 variant11 = new s_2(11);
    public static final s_2 variant12 = new s_2(12);
    public static final s_2 variant14 = new s_2(14);
    public static final s_2 variant15 = new s_2(15);
    public static final s_2 variant16 = new s_2(16);
}
