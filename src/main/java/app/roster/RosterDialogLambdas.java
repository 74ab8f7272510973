package app.roster;

/**
 * Mixes content from TeamScreenLambdas, ActionButtons and RosterDialogContent. dismissButton and
 * deleteButton wrap ids 5 and 6, which pass "Cancel" and "Remove" to a0.z1_2.a.
 */
public abstract class RosterDialogLambdas {
    public static final m0.a rosterDialogContent = new m0.a(false, -973813553, TeamScreenLambdas.okDialogButton);
    /** The roster dialog's OK label, under the name the composable lambdas read. */
    public static final m0.a buttonContent = rosterDialogContent;
    public static final m0.a errorTitle = new m0.a(false, 498261480, RosterDialogContent.errorTitle);
    public static final m0.a importRosterTitle = new m0.a(false, 1108660633, RosterDialogContent.importRosterTitle);
    /** The same title under the name the roster import's top bar reads. */
    public static final m0.a importRosterTitleLambda = importRosterTitle;
    public static final m0.a dismissButton = new m0.a(false, -950706598, RosterDialogContent.dismissButton);

    public static final m0.a rosterDialogExtraContent = new m0.a(false, -1001816476, TeamScreenLambdas.keepSelectedTeamButton);

    public static final m0.a photoOptionOutlined = new m0.a(false, 1941501414, ActionButtons.PHOTO_OPTION_OUTLINED);

    public static final m0.a deleteButton = new m0.a(false, 2023384373, RosterDialogContent.deleteButton);
}
