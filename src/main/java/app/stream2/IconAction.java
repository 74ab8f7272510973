/*
 * Defers one of two OnboardingScreens composables, ProfileStep or AuthScreen, until it is invoked
 * with a Composer. The constructor used to build the object fixes which one runs.
 */
package app.stream2;

import e0.Composer;
import U9.Unit;

public final class IconAction implements ja.m_2 {
    public final int kind;
    public final OnboardingViewModel host;
    public final ja.a onClick;
    public final int flags;

    /**
     * The constructor that takes the view model first sets kind 0, which makes invoke call
     * ProfileStep.
     */
    public IconAction(OnboardingViewModel onboardingViewModel, ja.a callback, int i) {
        this.kind = 0;
        this.host = onboardingViewModel;
        this.onClick = callback;
        this.flags = i;
    }

    /**
     * The constructor that takes the callback first sets kind 1; invoke sends every non-zero kind
     * to AuthScreen.
     */
    public IconAction(ja.a callback, OnboardingViewModel onboardingViewModel, int i) {
        this.kind = 1;
        this.onClick = callback;
        this.host = onboardingViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                num.intValue();
                // The low bit of flags is set before e0.d_2.b0, so flags 0 becomes 1. Both
                // branches pass that int first and the Composer third.
                int b0 = e0.d_2.b0(this.flags | 1);
                OnboardingViewModel onboardingViewModel = this.host;
                ja.a callback = this.onClick;
                OnboardingScreens.ProfileStep(b0,
                    onboardingViewModel, composer, callback
                );
                return Unit.a;
            default:
                num.intValue();
                int b02 = e0.d_2.b0(this.flags | 1);
                ja.a callback2 = this.onClick;
                OnboardingScreens.AuthScreen(
                        b02, this.host, composer, callback2
                );
                return Unit.a;
        }
    }
}
