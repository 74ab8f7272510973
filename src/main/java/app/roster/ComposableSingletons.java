/*
 * Builds eleven m0.a instances once, when the class is initialized. Each one wraps a content
 * object from ActionButtons, NameFieldsContent or RosterDialogContent, with its own fixed integer
 * key and false as the first argument. Callers share these static instances instead of building
 * new ones for each use.
 */
package app.roster;

public abstract class ComposableSingletons {
    public static final m0.a lambda1;
    public static final m0.a lambda2;
    public static final m0.a lambda3;
    public static final m0.a lambda4;
    public static final m0.a lambda5;
    public static final m0.a lambda6;
    public static final m0.a lambda7;
    public static final m0.a lambda8;
    public static final m0.a lambda9;
    public static final m0.a lambda10;
    public static final m0.a lambda11;
    /** The settings list's last item: the bottom spacer. */
    public static final m0.a trailingItem;

    static {
        // Each integer key is paired with one content object, so keep each key on the line with
        // its own content when editing.
        lambda1 = new m0.a(false, -1021725516, ActionButtons.RETRY_BUTTON);
        lambda2 = new m0.a(false, 974252353, ActionButtons.SIGN_OUT_TEXT);
        lambda3 = new m0.a(false, -2034174768, NameFieldsContent.changeName);
        lambda4 = new m0.a(false, 998884889, ActionButtons.SIGN_OUT_BUTTON);
        lambda5 = new m0.a(false, -32449174, ActionButtons.SPACER_32);
        lambda6 = new m0.a(false, 1069041959, NameFieldsContent.firstName);
        lambda7 = new m0.a(false, -1663544290, NameFieldsContent.lastName);
        lambda8 = new m0.a(false, 781193827, ActionButtons.CANCEL_OUTLINED);
        lambda9 = new m0.a(false, -1895722815, NameFieldsContent.fullName);
        lambda10 = new m0.a(false, -416436758, RosterDialogContent.emailAddressTitle);
        lambda11 = new m0.a(false, 1381013705, RosterDialogContent.phoneNumberOptionalLabel);
        // An alias, not a new instance: trailingItem is the same object as lambda5, so both wrap
        // ActionButtons.SPACER_32.
        trailingItem = lambda5;
    }
}
