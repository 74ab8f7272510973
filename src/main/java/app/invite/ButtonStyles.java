/*
 * Builds two m0.a values once at class initialization, each wrapping one shared ErrorActionButtons
 * instance together with false and a fixed integer.
 */
package app.invite;

public abstract class ButtonStyles {
    public static final m0.a primaryButton;
    public static final m0.a secondaryButton;

    static {
        ErrorActionButtons retry = ErrorActionButtons.retryButton;
        primaryButton = new m0.a(false, 943878472, retry);
        ErrorActionButtons signOut = ErrorActionButtons.signOutButton;
        secondaryButton = new m0.a(false, 1233257184, signOut);
    }
}
