/*
 * Builds, once at class initialization, two composable lambdas wrapping the back-icon and
 * flip-camera contents of ControlComposables.
 */
package app.livestream;

import composable.ComposableLambda;

public abstract class DialogComposableSingletons {
    public static final ComposableLambda BackButtonLambda;
    public static final ComposableLambda FlipCameraLambda;

    static {
        BackButtonLambda = new ComposableLambda(false, -1395742990, ControlComposables.BackButton);
        FlipCameraLambda = new ComposableLambda(false, -1274360343, ControlComposables.FlipCameraContent);
    }
}
