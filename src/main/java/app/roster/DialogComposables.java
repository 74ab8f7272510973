/*
 * Builds five m0.a values when the class loads, each from false, a fixed int and a content
 * callback.
 */
package app.roster;

public abstract class DialogComposables {
    /**
     * Must stay above buttonContent, because static fields initialize in textual order; moving it
     * below would leave buttonContent null.
     */
    public static final m0.a lambda1 = new m0.a(false, 331612612, TeamScreenLambdas.okButton);
    /** The dialog buttons' OK label, under the name the composable lambdas read. */
    public static final m0.a buttonContent = lambda1;
    public static final m0.a lambda2 = new m0.a(false, 1096714891, ActionContentLambda.ERROR_MESSAGE);
    public static final m0.a lambda3 = new m0.a(false, -201146919, ActionContentLambda.CANCEL_BUTTON);
    public static final m0.a lambda4 = new m0.a(false, -473453913, ActionContentLambda.NEW_LOCATION_FIELD);
    public static final m0.a lambda5 = new m0.a(false, 1214339034, ActionContentLambda.NO_MEMBERS_NOTICE);
}
