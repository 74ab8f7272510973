package account;

/**
 * Composable lambda singletons for the account deletion dialogs.
 */
public abstract class DeleteAccountActions {

    /**
     * Each entry pairs a distinct int with one of the shared label or dialog text singletons.
     */
    public static final m0.a confirmAction = new m0.a(false, -1205159169, TextButtonLabel.CANCEL);
    public static final m0.a warningAction = new m0.a(false, -707288124, DeleteAccountDialog.confirmStep);
    public static final m0.a deleteAction = new m0.a(false, 1456014085, DeleteAccountDialog.warningStep);
    public static final m0.a urlErrorAction = new m0.a(false, -893359578, TextButtonLabel.OK);
    public static final m0.a retryAction = new m0.a(false, 1157847981, DeleteAccountDialog.errorStep);
    public static final m0.a doneAction = new m0.a(false, 1327099566, DeleteAccountDialog.retryStep);

    /** The dialogs' dismiss labels under the names the broadcast content reads: Cancel, then OK. */
    public static final m0.a firstButtonContent = confirmAction;
    public static final m0.a secondButtonContent = urlErrorAction;
}
