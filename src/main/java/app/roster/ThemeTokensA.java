/*
 * Holds shared m0.a constants, each built with false, a fixed int and a content lambda from
 * ActionContentLambda or TeamScreenLambdas. Being static final, they are created once when the
 * class initializes, and every caller shares the same instances. The class is abstract and has no
 * members other than these static fields.
 */
package app.roster;

public abstract class ThemeTokensA {

    public static final m0.a tokenA = new m0.a(false, 1104132521, ActionContentLambda.EVENT_DETAILS_TITLE);
    public static final m0.a tokenB = new m0.a(false, 1600531690, ActionContentLambda.BACK_BUTTON_C);
    public static final m0.a tokenC = new m0.a(false, -866799213, ActionContentLambda.SHARE_WATCH_LINK_BUTTON);
    public static final m0.a tokenD = new m0.a(false, -1623142698, ActionContentLambda.EDIT_BUTTON);
    public static final m0.a tokenE = new m0.a(false, 2051328535, TeamScreenLambdas.cancelPlainButton);
    public static final m0.a tokenF = new m0.a(false, -1049463332, ActionContentLambda.RESET_STREAM_PROMPT);
    public static final m0.a tokenG = new m0.a(false, -1373471715, ActionContentLambda.RESET_STREAM_INFO);
    public static final m0.a tokenH = new m0.a(false, 965098261, TeamScreenLambdas.goLiveButton);
    public static final m0.a tokenI = new m0.a(false, -899118570, TeamScreenLambdas.watchLiveButton);
    public static final m0.a tokenJ = new m0.a(false, -332584936, TeamScreenLambdas.watchReplayButton);
    public static final m0.a tokenK = new m0.a(false, 965958484, TeamScreenLambdas.assignButton);
    /**
     * tokenE must stay declared above buttonContent, because the alias reads it in its initializer
     * and Java rejects a forward reference there. Both names then point to one object.
     */
    public static final m0.a tokenL = new m0.a(false, -2019502562, ActionContentLambda.PRICE_FIELD);
    /** The reset-stream dialog's dismiss label: the plain Cancel button of tokenE. */
    public static final m0.a buttonContent = tokenE;
    public static final m0.a tokenM = new m0.a(false, -1709242002, TeamScreenLambdas.shareWatchLinkButton);
}
