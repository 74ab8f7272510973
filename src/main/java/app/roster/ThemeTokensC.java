/*
 * Holds static m0.a constants, each built once at class initialization from false, a fixed int and
 * a lambda. By the names of the lambdas they wrap, they serve the team-photo and game-film
 * screens. Callers use the fields directly, so every reference to one field gets the same
 * instance.
 */
package app.roster;

public abstract class ThemeTokensC {
    /**
     * tokenA to tokenE wrap spacer, upload-button and image-slot lambdas from TeamScreenLambdas
     * and ImageStateSlot.
     */
    public static final m0.a tokenA = new m0.a(false, -2021405654, TeamScreenLambdas.spacerItem);
    public static final m0.a tokenB = new m0.a(false, -1409841071, TeamScreenLambdas.spacerLargeItem);
    public static final m0.a tokenC = new m0.a(false, -137597792, TeamScreenLambdas.uploadTeamPhotoButton);
    public static final m0.a tokenD = new m0.a(false, -1673399862, ImageStateSlot.ErrorSlotAlt);
    public static final m0.a tokenE = new m0.a(false, 1787078612, ImageStateSlot.FallbackSlot);
    public static final m0.a tokenF = new m0.a(false, 1426170073, ActionContentLambda.TEAM_PHOTO_OPTIONS_SHEET);
    public static final m0.a tokenG = new m0.a(false, -906735647, ActionContentLambda.CHANGE_PHOTO_TITLE);
    public static final m0.a tokenH = new m0.a(false, 1626056420, ActionContentLambda.REVIEW_ICON);
    public static final m0.a tokenI = new m0.a(false, 469109144, ActionContentLambda.REMOVE_PHOTO_TITLE);
    /**
     * tokenJ and tokenM wrap the two game-film options sheet lambdas, A and B respectively.
     */
    public static final m0.a tokenJ = new m0.a(false, -764171301, ActionContentLambda.GAME_FILM_OPTIONS_SHEET_A);
    public static final m0.a tokenK = new m0.a(false, -283132177, ImageStateSlot.ErrorBoxSlot);
    public static final m0.a tokenL = new m0.a(false, 1772586405, ImageStateSlot.LoadingButtonSlot);
    public static final m0.a tokenM = new m0.a(false, -404958462, ActionContentLambda.GAME_FILM_OPTIONS_SHEET_B);
    /**
     * tokenN, tokenO and tokenR wrap the delete-game-film title, confirm sheet and confirm text.
     * tokenP and tokenQ wrap the delete and cancel buttons.
     */
    public static final m0.a tokenN = new m0.a(false, -489123590, ActionContentLambda.DELETE_GAME_FILM_TITLE);
    public static final m0.a tokenO = new m0.a(false, 1224564439, ActionContentLambda.DELETE_GAME_FILM_CONFIRM_SHEET);
    public static final m0.a tokenP = new m0.a(false, 1152390215, TeamScreenLambdas.deleteTextButton);
    public static final m0.a tokenQ = new m0.a(false, 887742725, TeamScreenLambdas.cancelSimpleButton);
    public static final m0.a tokenR = new m0.a(false, -899242912, ActionContentLambda.DELETE_GAME_FILM_CONFIRM_TEXT);
}
