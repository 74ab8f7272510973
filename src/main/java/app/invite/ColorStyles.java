/*
 * Builds three m0.a values once at class initialization. The first two wrap the ScreenLambda
 * singletons that draw the "First name" and "Last name" labels, and the third wraps an
 * ErrorActionButtons instance.
 */
package app.invite;

public abstract class ColorStyles {
    public static final m0.a primaryColor;
    public static final m0.a secondaryColor;
    public static final m0.a accentColor;

    static {
        ScreenLambda fname = ScreenLambda.firstNameField;
        primaryColor = new m0.a(false, -530042781, fname);
        ScreenLambda lname = ScreenLambda.lastNameField;
        secondaryColor = new m0.a(false, 1296766682, lname);
        ErrorActionButtons dec = ErrorActionButtons.declineButton;
        accentColor = new m0.a(false, -1453975649, dec);
    }
}
