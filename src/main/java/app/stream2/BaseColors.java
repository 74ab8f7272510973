package app.stream2;

import x0.K_2;
import x0.u_2;

/**
 * Holds color constants as long values, computed once at class initialization; most come from
 * K_2.d applied to a hex literal.
 */
public abstract class BaseColors {
    public static final long Charcoal = K_2.d(0xFF060708L);
    public static final long Black = K_2.d(0xFF000000L);
    public static final long Slate = K_2.d(0xFF0E1113L);
    public static final long Graphite = K_2.d(0xFF121517L);
    public static final long Steel = K_2.d(0xFF181C1FL);
    /**
     * ShadowOverlay and HighlightOverlay instead pass the shared base u_2.f to u_2.c with factors
     * 0.09f and 0.16f, so they differ only in that factor.
     */
    public static final long ShadowOverlay = u_2.c(u_2.f, 0.09f);
    public static final long HighlightOverlay = u_2.c(u_2.f, 0.16f);
    public static final long White = K_2.d(0xFFFFFFFFL);
    public static final long Silver = K_2.d(0xFFC9D2D6L);
    public static final long Gray = K_2.d(0xFF8A969CL);
    public static final long Ash = K_2.d(0xFF5A646AL);
    public static final long Coral = K_2.d(0xFFFF3B30L);
}
