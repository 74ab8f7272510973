/*
 * Holds three color constants as long values, each computed once at class initialization by K_2.d
 * from a hex literal.
 */
package app.stream2;

import x0.K_2;

public abstract class AccentColors {
    public static final long Mist = K_2.d(0xFF92F8FFL);
    public static final long Peach = K_2.d(0xFF001417L);
    public static final long Teal;

    static {
        K_2.d(0xFF0E6BA8L);
        Teal = K_2.d(0xFFFDB927L);
    }
}
