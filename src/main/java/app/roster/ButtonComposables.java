/*
 * Holds four static m0.a values, each built from false, a fixed int and one ActionContentLambda
 * constant (indexes 6 to 9), created when the class loads.
 */
package app.roster;

public abstract class ButtonComposables {
    public static final m0.a lambda1 = new m0.a(false, 887187100, ActionContentLambda.BACK_BUTTON_B);
    public static final m0.a lambda2 = new m0.a(false, -304160628, ActionContentLambda.FAMILY_NOTE_TEXT);
    public static final m0.a lambda3 = new m0.a(false, -1456431442, ActionContentLambda.WORK_PROMPT);
    public static final m0.a lambda4 = new m0.a(false, -1740352041, ActionContentLambda.HTTPS_URL_FIELD);
}
