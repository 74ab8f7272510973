/*
 * Holds static m0.a constants created once at class initialization, each pairing false with a
 * fixed int and a lambda. The lambdas come from ImageStateSlot loading, error and spinner slots,
 * from TeamScreenLambdas headers and buttons, and from ActionContentLambda close buttons. Callers
 * read the fields directly and share the same instances.
 */
package app.roster;

public abstract class ThemeTokensB {

    public static final m0.a tokenA = new m0.a(false, 548258480, ImageStateSlot.LoadingPlaceholderC);
    public static final m0.a tokenB = new m0.a(false, -2082702534, ImageStateSlot.LoadingBoxSlot);
    public static final m0.a tokenC = new m0.a(false, -1686832689, TeamScreenLambdas.retryErrorButton);
    public static final m0.a tokenD = new m0.a(false, -1584843258, TeamScreenLambdas.mediaGalleryHeader);
    public static final m0.a tokenE = new m0.a(false, 816893871, TeamScreenLambdas.replaysHeader);
    public static final m0.a tokenF = new m0.a(false, 1687715470, TeamScreenLambdas.scheduleHeader);
    public static final m0.a tokenG = new m0.a(false, -865608628, TeamScreenLambdas.contactHeader);
    public static final m0.a tokenH = new m0.a(false, 613773761, TeamScreenLambdas.poweredByItem);
    /**
     * tokenI wraps CLOSE_BUTTON_B while tokenP wraps CLOSE_BUTTON_A, so the letters of the fields
     * and the lambdas do not line up.
     */
    public static final m0.a tokenI = new m0.a(false, -177484855, ActionContentLambda.CLOSE_BUTTON_B);
    public static final m0.a tokenJ = new m0.a(false, -628687850, ImageStateSlot.LoadingPlaceholderD);
    public static final m0.a tokenK = new m0.a(false, -1155512244, ImageStateSlot.LoadingPlaceholderE);
    public static final m0.a tokenL = new m0.a(false, 94291930, ImageStateSlot.LoadingPlaceholderF);
    public static final m0.a tokenM = new m0.a(false, -28740848, ImageStateSlot.ErrorPlaceholderB);
    public static final m0.a tokenN = new m0.a(false, 1473904073, ImageStateSlot.LoadingSpinner);
    public static final m0.a tokenO = new m0.a(false, 856200959, ImageStateSlot.ErrorIconSlot);
    public static final m0.a tokenP = new m0.a(false, -2116162697, ActionContentLambda.CLOSE_BUTTON_A);
}
