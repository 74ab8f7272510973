/*
 * Builds a shared cvcIcon value once, when the class loads, wrapping the stateless CvcIconContent
 * singleton under a fixed key.
 */
package app.cvc.ui;

public abstract class ComposableIcons {
    public static final m0.a cvcIcon;

    static {
        CvcIconContent cvcIconContent = CvcIconContent.INSTANCE;
        cvcIcon = new m0.a(false, -1155375669, cvcIconContent);
    }
}
