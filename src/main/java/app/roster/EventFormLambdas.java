/*
 * Wraps six UI pieces for the roster's event screens in m0.a objects, each built with false, its
 * own int key and a drawing object taken from ActionButtons or from RosterDialogContent's shared
 * instances.
 */
package app.roster;

public abstract class EventFormLambdas {
    public static final m0.a spacer80;
    public static final m0.a photoImportButton;
    public static final m0.a createEventButton;
    public static final m0.a deleteText;
    public static final m0.a cancelText;
    public static final m0.a deleteEventTitle;

    static {
        spacer80 = new m0.a(false, -241822365, ActionButtons.SPACER_80_2);
        photoImportButton = new m0.a(false, 1343763282, RosterDialogContent.photoImportButton);
        createEventButton = new m0.a(false, 1264876497, RosterDialogContent.createEventButton);
        deleteText = new m0.a(false, 403923883, ActionButtons.DELETE_TEXT);
        // Must stay assigned in this block, which runs before the later buttonContent initializer
        // copies it; Java runs static blocks and field initializers in textual order.
        cancelText = new m0.a(false, 1490883433, ActionButtons.CANCEL_TEXT_4);
        deleteEventTitle = new m0.a(false, 1209814596, RosterDialogContent.deleteEventTitle);
    }

    /** The dismiss button's label of the event form's dialog: the cancel text. */
    public static final m0.a buttonContent = cancelText;
}
