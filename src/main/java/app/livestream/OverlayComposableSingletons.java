/*
 * Builds, once at class initialization, thirteen composable lambda objects for overlay content.
 * Seven wrap indexed ControlComposables instances, four wrap StreamButtons members, and two wrap
 * ImageStateContent instances.
 */
package app.livestream;

import composable.ComposableLambda;

public abstract class OverlayComposableSingletons {
    public static final ComposableLambda ToggleLambda;
    public static final ComposableLambda ToggleAltLambda;
    public static final ComposableLambda CloseButtonFaintLambda;
    public static final ComposableLambda CheckLambda;
    public static final ComposableLambda CloseButtonLargeLambda;
    public static final ComposableLambda ArrowLambda;
    public static final ComposableLambda CloseButtonWideLambda;
    public static final ComposableLambda DecrementHomeLambda;
    public static final ComposableLambda IncrementHomeLambda;
    public static final ComposableLambda DecrementAwayLambda;
    public static final ComposableLambda IncrementAwayLambda;
    public static final ComposableLambda ExpandLambda;
    public static final ComposableLambda CollapseLambda;

    static {
        // ToggleLambda, ToggleAltLambda, CheckLambda and ArrowLambda hold retryButton,
        // closeButton, watchReplayButton and endGameFallbackButton in that order. Go by this
        // block, not the field names, when choosing one.
        ToggleLambda = new ComposableLambda(false, 1281569970, StreamButtons.retryButton);
        ToggleAltLambda = new ComposableLambda(false, 1425465947, StreamButtons.closeButton);
        CloseButtonFaintLambda = new ComposableLambda(false, 909794362, ControlComposables.CloseButtonFaint);
        CheckLambda = new ComposableLambda(false, 1564705202, StreamButtons.watchReplayButton);
        CloseButtonLargeLambda = new ComposableLambda(false, 235871144, ControlComposables.CloseButtonLarge);
        ArrowLambda = new ComposableLambda(false, -1501050886, StreamButtons.endGameFallbackButton);
        CloseButtonWideLambda = new ComposableLambda(false, -149816007, ControlComposables.CloseButtonWide);
        // The score lambdas wrap ControlComposables indices 20, 21, 15 and 16 in the order
        // written. All four draw with 16 and the 0.6f tint.
        DecrementHomeLambda = new ComposableLambda(false, 314927551, ControlComposables.DecrementHomeButton);
        IncrementHomeLambda = new ComposableLambda(false, 1835241384, ControlComposables.IncrementHomeButton);
        DecrementAwayLambda = new ComposableLambda(false, 1759402823, ControlComposables.DecrementAwayButton);
        IncrementAwayLambda = new ComposableLambda(false, 1683564262, ControlComposables.IncrementAwayButton);
        // ExpandLambda and CollapseLambda wrap ImageStateContent.loadingInstance and errorInstance
        // respectively.
        ExpandLambda = new ComposableLambda(false, -1983800989, ImageStateContent.loadingInstance);
        CollapseLambda = new ComposableLambda(false, 2041824537, ImageStateContent.errorInstance);
    }
}
