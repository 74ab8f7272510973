/*
 * Creates seventeen m0.a values once when the class loads. Each pairs false and a fixed int with a
 * content callback from ClipScreenLambdas, TeamScreenLambdas, ImageStateSlot or
 * ActionContentLambda. The class also re-exposes lambda4 as buttonContent.
 */
package app.roster;

public abstract class ScreenComposables {
    /**
     * ClipScreenLambdas backs eight of these entries and TeamScreenLambdas backs five.
     */
    public static final m0.a lambda1 = new m0.a(false, 221519920, ClipScreenLambdas.backButton);
    public static final m0.a lambda2 = new m0.a(false, 949215529, TeamScreenLambdas.photosDescriptionItem);
    public static final m0.a lambda3 = new m0.a(false, -1052970818, TeamScreenLambdas.removeButton);
    /**
     * Must stay above buttonContent, because static initializers run top to bottom; moving it
     * below would make buttonContent capture null.
     */
    public static final m0.a lambda4 = new m0.a(false, -1925381380, TeamScreenLambdas.cancelDimmedButton);
    /** The cancel label of the dialog's dismiss button, under the name the broadcast content reads. */
    public static final m0.a buttonContent = lambda4;
    public static final m0.a lambda5 = new m0.a(false, 27516214, ClipScreenLambdas.publicPageWarningText);
    /**
     * ImageStateSlot supplies three entries: lambda6, lambda7 and lambda9.
     */
    public static final m0.a lambda6 = new m0.a(false, -1511724665, ImageStateSlot.LoadingPlaceholder);
    public static final m0.a lambda7 = new m0.a(false, -1634757443, ImageStateSlot.ErrorPlaceholder);
    /**
     * The only entry here backed by ActionContentLambda: index 0, the branch with the "Delete"
     * label.
     */
    public static final m0.a lambda8 = new m0.a(false, -871400072, ActionContentLambda.DELETE_BUTTON);
    public static final m0.a lambda9 = new m0.a(false, -937084790, ImageStateSlot.LoadingPlaceholderB);
    public static final m0.a lambda10 = new m0.a(false, 480061430, ClipScreenLambdas.deleteButton);
    public static final m0.a lambda11 = new m0.a(false, -1376471405, TeamScreenLambdas.cancelFadedButton);
    public static final m0.a lambda12 = new m0.a(false, -236875794, ClipScreenLambdas.clipNameLabel);
    public static final m0.a lambda13 = new m0.a(false, -2046106691, ClipScreenLambdas.titleLabel);
    public static final m0.a lambda14 = new m0.a(false, -1712922266, ClipScreenLambdas.clipSaveButton);
    public static final m0.a lambda15 = new m0.a(false, -501765613, TeamScreenLambdas.cancelFadedTextButton);
    public static final m0.a lambda16 = new m0.a(false, 412316056, ClipScreenLambdas.captionLabel);
    public static final m0.a lambda17 = new m0.a(false, 1519575603, ClipScreenLambdas.captionLabelSecond);
}
