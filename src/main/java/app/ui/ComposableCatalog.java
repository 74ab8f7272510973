/*
 * Holds two static m0.a values wrapping the icon-with-label and text lambda singletons, created at
 * class load.
 */
package app.ui;

public abstract class ComposableCatalog {
    public static final m0.a iconLambda = new m0.a(false, -1448355750, IconWithLabelLambda.INSTANCE);
    public static final m0.a textLambda = new m0.a(false, 72907088, TextLambda.INSTANCE);
}
