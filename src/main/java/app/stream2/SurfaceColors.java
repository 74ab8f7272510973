/*
 * Defines a second set of color constants as longs, each built once at class initialization from
 * K_2.d on a hex literal or from u_2.c.
 */
package app.stream2;

import x0.K_2;
import x0.u_2;

public abstract class SurfaceColors {
    public static final long Ink = K_2.d(0xFF0C0A09L);
    public static final long Onyx = K_2.d(0xFF070605L);
    public static final long Pewter = K_2.d(0xFF15110EL);
    public static final long Cobalt = K_2.d(0xFF1A1512L);
    public static final long Azure = K_2.d(0xFF211A15L);
    /**
     * FocusOverlay and HoverOverlay share one base value from K_2.d and differ only in the factor
     * given to u_2.c: 0.085f versus 0.16f.
     */
    public static final long FocusOverlay = u_2.c(K_2.d(0xFFFFF7EEL), 0.085f);
    public static final long HoverOverlay = u_2.c(K_2.d(0xFFFFF7EEL), 0.16f);
    public static final long Cloud = K_2.d(0xFFFBF7F2L);
    public static final long Fog = K_2.d(0xFFCDC4BAL);
    public static final long Dove = K_2.d(0xFF9A8F83L);
    public static final long Pebble = K_2.d(0xFF6B625AL);
    public static final long Linen = K_2.d(0xFFF1531FL);
    public static final long Cream = K_2.d(0xFFFFB23EL);
    public static final long Blush;

    static {
        K_2.d(0xFF140A05L);
        Blush = K_2.d(0xFFD63824L);
    }
}
