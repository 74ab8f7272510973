/*
 * Two m0.a values built when the class loads, from ActionContentLambda index 5 and
 * TeamScreenLambdas.retryButton.
 */
package app.roster;

public abstract class SheetComposables {
    public static final m0.a lambda1 = new m0.a(false, -1216795870, ActionContentLambda.BACK_BUTTON_A);
    public static final m0.a lambda2 = new m0.a(false, -196494948, TeamScreenLambdas.retryButton);
}
