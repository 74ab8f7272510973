/*
 * Wraps twenty-six UI pieces for the roster's player, member-search, child and invite screens,
 * each in an m0.a built with false, its own int key and one drawing object. Eighteen of those
 * objects are RosterDialogContent's shared instances; the spacer, cancel, done and share entries
 * use ActionButtons constants instead. Every field is a public static final assigned once in the
 * static block, and callers read the fields directly.
 */
package app.roster;

public abstract class PlayerFormLambdas {
    public static final m0.a searchMembersTitle;
    public static final m0.a searchButton;
    public static final m0.a spacer80;
    public static final m0.a addToRosterButton;
    public static final m0.a addPlayerSubmit;
    public static final m0.a importRosterFromPhotoTitle;
    public static final m0.a inviteCoachTitle;
    public static final m0.a inviteParentTitle;
    public static final m0.a inviteDirectorTitle;
    public static final m0.a cancelText1;
    public static final m0.a addPlayerTitle;
    public static final m0.a firstNameLabel;
    public static final m0.a lastNameLabel;
    public static final m0.a jerseyNumberLabel;
    public static final m0.a positionLabel;
    public static final m0.a doneText1;
    public static final m0.a cancelText2;
    public static final m0.a shareInvite1;
    public static final m0.a emailLabel;
    public static final m0.a doneText2;
    public static final m0.a cancelText3;
    public static final m0.a addMyChildTitle;
    public static final m0.a shareInvite2;
    public static final m0.a childFullNameLabel;
    public static final m0.a childEmailLabel;
    public static final m0.a phoneLabel;

    static {
        // Reading a RosterDialogContent field here first runs that class's static initializer,
        // which reads nothing from this class, so each argument taken from it is non-null.
        searchMembersTitle = new m0.a(false, 246040159, RosterDialogContent.searchMembersTitle);
        searchButton = new m0.a(false, 128403390, RosterDialogContent.searchButton);
        // This spacer uses ActionButtons.SPACER_80_1 and its own key, while
        // EventFormLambdas.spacer80 uses SPACER_80_2 with a different key.
        spacer80 = new m0.a(false, -1544609634, ActionButtons.SPACER_80_1);
        addToRosterButton = new m0.a(false, -415167725, RosterDialogContent.addToRosterButton);
        // Wraps id 20, which draws the same "Add Player" text as id 8, wrapped below as
        // addPlayerTitle; the two wrappers differ only in key and instance.
        addPlayerSubmit = new m0.a(false, 365958310, RosterDialogContent.addPlayerSubmit);
        importRosterFromPhotoTitle = new m0.a(false, 1908125647, RosterDialogContent.importRosterFromPhotoTitle);
        inviteCoachTitle = new m0.a(false, -1185700306, RosterDialogContent.inviteCoachTitle);
        inviteParentTitle = new m0.a(false, 15441037, RosterDialogContent.inviteParentTitle);
        inviteDirectorTitle = new m0.a(false, 4205099, RosterDialogContent.inviteDirectorTitle);
        // Each of the three cancel wrappers here is built on its own ActionButtons constant and
        // key; EventFormLambdas uses a fourth one, CANCEL_TEXT_4.
        cancelText1 = new m0.a(false, -1127334638, ActionButtons.CANCEL_TEXT_1);
        addPlayerTitle = new m0.a(false, 1588956375, RosterDialogContent.addPlayerTitle);
        firstNameLabel = new m0.a(false, -1741745752, RosterDialogContent.firstNameLabel);
        lastNameLabel = new m0.a(false, -1037492129, RosterDialogContent.lastNameLabel);
        jerseyNumberLabel = new m0.a(false, 434786464, RosterDialogContent.jerseyNumberLabel);
        positionLabel = new m0.a(false, 1907065057, RosterDialogContent.positionLabel);
        doneText1 = new m0.a(false, -601367723, ActionButtons.DONE_TEXT_1);
        cancelText2 = new m0.a(false, -1141797229, ActionButtons.CANCEL_TEXT_2);
        // shareInvite1 and shareInvite2 wrap distinct ActionButtons constants, as do doneText1 and
        // doneText2.
        shareInvite1 = new m0.a(false, 627794746, ActionButtons.SHARE_INVITE_1);
        emailLabel = new m0.a(false, 2118087700, RosterDialogContent.emailLabel);
        doneText2 = new m0.a(false, 574982211, ActionButtons.DONE_TEXT_2);
        cancelText3 = new m0.a(false, 863801601, ActionButtons.CANCEL_TEXT_3);
        addMyChildTitle = new m0.a(false, -1477064681, RosterDialogContent.addMyChildTitle);
        shareInvite2 = new m0.a(false, 714193512, ActionButtons.SHARE_INVITE_2);
        childFullNameLabel = new m0.a(false, 1048720322, RosterDialogContent.childFullNameLabel);
        childEmailLabel = new m0.a(false, -901875605, RosterDialogContent.childEmailLabel);
        phoneLabel = new m0.a(false, -1789913142, RosterDialogContent.phoneLabel);
    }
}
