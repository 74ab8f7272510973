/*
 * Holds two static m0.a constants wrapping a back button lambda and a send-development-areas
 * button lambda.
 */
package app.roster;

public abstract class ThemeTokensD {

    public static final m0.a tokenA = new m0.a(false, 1918906266, ActionContentLambda.BACK_BUTTON_D);
    public static final m0.a tokenB = new m0.a(false, -1300017646, TeamScreenLambdas.sendDevelopmentAreasButton);
}
