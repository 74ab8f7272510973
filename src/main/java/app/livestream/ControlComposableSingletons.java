/*
 * Builds, once at class initialization, the composable lambda objects that wrap small pieces of
 * button and dialog content. Each field wraps either a StreamButtons member or one of the indexed
 * ControlComposables instances. Every one is built with false as the first constructor argument
 * and its own int as the second. buttonContent is not a separate object but a second name for
 * OptionsLambda.
 */
package app.livestream;

import composable.ComposableLambda;

public abstract class ControlComposableSingletons {
    /**
     * Go by the static block for what each field holds. OptionsLambda holds gotItButton,
     * SettingsLambda holds cancelButton and ScreenLambda holds endStreamButton. StreamStateLambda,
     * FilmStateLambda, ModeLambda, QualityLambda, ResolutionLambda and FlagLambda hold
     * stopStreamingButton, endGameIconButton, endGameIconButtonAlt, endGameTextButton,
     * cancelTextButton and nextButton in that order.
     */
    public static final ComposableLambda OptionsLambda;
    public static final ComposableLambda PhoneEmojiLambda;
    public static final ComposableLambda RotateLandscapeLambda;
    public static final ComposableLambda BasketballLambda;
    public static final ComposableLambda CloseButtonLambda;
    public static final ComposableLambda SettingsLambda;
    public static final ComposableLambda CloseIconButtonLambda;
    public static final ComposableLambda ScreenLambda;
    public static final ComposableLambda CloseButtonDimLambda;
    public static final ComposableLambda SwitchCameraLambda;
    public static final ComposableLambda ResumeBroadcastLambda;
    public static final ComposableLambda EndGameIconLambda;
    public static final ComposableLambda StreamStateLambda;
    public static final ComposableLambda FilmStateLambda;
    public static final ComposableLambda ModeLambda;
    public static final ComposableLambda QualityLambda;
    public static final ComposableLambda ResolutionLambda;
    public static final ComposableLambda EndGameDialogLambda;
    public static final ComposableLambda EndStreamDialogLambda;
    public static final ComposableLambda FlagLambda;
    public static final ComposableLambda MinusButtonLambda;
    public static final ComposableLambda MinusButtonAltLambda;
    /** The "got it" label of the tip's filled button, under the name the broadcast content reads. */
    public static final ComposableLambda buttonContent;


    static {
        // Reading a ControlComposables field here first runs that class's static block. That block
        // builds its instances without referring back to this class, so they are already set when
        // these lambdas wrap them.
        OptionsLambda = new ComposableLambda(false, 402685179, StreamButtons.gotItButton);
        PhoneEmojiLambda = new ComposableLambda(false, -758523576, ControlComposables.PhoneEmojiLabel);
        RotateLandscapeLambda = new ComposableLambda(false, -1795533977, ControlComposables.RotateLandscapeDialog);
        BasketballLambda = new ComposableLambda(false, 1462422918, ControlComposables.BasketballWidescreenDialog);
        CloseButtonLambda = new ComposableLambda(false, 1365359955, ControlComposables.CloseButton);
        SettingsLambda = new ComposableLambda(false, -937101156, StreamButtons.cancelButton);
        CloseIconButtonLambda = new ComposableLambda(false, 434240202, ControlComposables.CloseIconButton);
        ScreenLambda = new ComposableLambda(false, -1726925257, StreamButtons.endStreamButton);
        CloseButtonDimLambda = new ComposableLambda(false, -162354865, ControlComposables.CloseButtonDim);
        SwitchCameraLambda = new ComposableLambda(false, -529162106, ControlComposables.SwitchCameraContent);
        ResumeBroadcastLambda = new ComposableLambda(false, 2055041490, ControlComposables.ResumeBroadcastDialog);
        // EndGameIconLambda wraps IconContent, index 2, which draws AlbumIcons.getIcon() with no
        // content description.
        EndGameIconLambda = new ComposableLambda(false, -1682682321, ControlComposables.IconContent);
        StreamStateLambda = new ComposableLambda(false, -1736638469, StreamButtons.stopStreamingButton);
        FilmStateLambda = new ComposableLambda(false, -899096014, StreamButtons.endGameIconButton);
        ModeLambda = new ComposableLambda(false, -739598949, StreamButtons.endGameIconButtonAlt);
        QualityLambda = new ComposableLambda(false, -1195109435, StreamButtons.endGameTextButton);
        ResolutionLambda = new ComposableLambda(false, -1464274813, StreamButtons.cancelTextButton);
        EndGameDialogLambda = new ComposableLambda(false, -642950178, ControlComposables.EndGameDialog);
        EndStreamDialogLambda = new ComposableLambda(false, -777532867, ControlComposables.EndStreamDialog);
        FlagLambda = new ComposableLambda(false, -1869337980, StreamButtons.nextButton);
        MinusButtonLambda = new ComposableLambda(false, -417505086, ControlComposables.MinusButton);
        MinusButtonAltLambda = new ComposableLambda(false, -863638279, ControlComposables.MinusButtonAlt);
        // This line must stay after OptionsLambda is assigned. Moved above it, buttonContent would
        // copy the still-null field and, being static final, would stay null.
        buttonContent = OptionsLambda;
    }


}
