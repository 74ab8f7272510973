package app.roster;

/**
 * Wrappers are built once at class load. The three dialog entries reuse the shared
 * RosterDialogContent constants, not new instances.
 */
public abstract class RosterBaseLambdas {
    public static final m0.a rosterBaseContent = new m0.a(false, 414216174, TeamScreenLambdas.okTextButton);
    /** The import dialog's OK label, under the name the composable lambdas read. */
    public static final m0.a buttonContent = rosterBaseContent;
    public static final m0.a rosterBaseAction = new m0.a(false, 925562101, ActionContentLambda.DEFAULT_ERROR_MESSAGE);
    public static final m0.a photoImportTitle = new m0.a(false, 407656036, RosterDialogContent.photoImportTitle);
    /** The same title under the name the photo import's top bar reads. */
    public static final m0.a photoImportTitleLambda = photoImportTitle;
    public static final m0.a cancelButton = new m0.a(false, -1540214589, RosterDialogContent.cancelButton);
    public static final m0.a removeButton = new m0.a(false, 1744615224, RosterDialogContent.removeButton);
}
