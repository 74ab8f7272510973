/*
 * Holds one shared m0.a, built once at class load around Sponsor.INSTANCE.
 */
package app.ui;

public abstract class ComposableCache {
    public static final m0.a composable = new m0.a(false, 2125430138, Sponsor.INSTANCE);
}
