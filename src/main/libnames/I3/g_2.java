// dagger.internal.Preconditions: F is checkNotNullFromProvides
package I3;

import dagger.internal.Preconditions;

public final class g_2 {
    private g_2() {
    }

    /** Stripe's saved payment methods list and simple dialog (stand-ins in stubs/stripe, w8.SavedMethodsUi). */
    public static void q(w8.X_2 interactor, P8.N0_2 style, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState scroll,
                         Object composer, int changed) {
        w8.SavedMethodsUi.list(interactor, style, scroll, composer);
    }

    public static void a(String title, String message, Object confirmText, Object dismissText, Object p4, boolean destructive,
                         boolean p6, Object p7, Object p8, Object onConfirm, Object onDismiss, Object p11, Object composer,
                         int changed, int changed1, int defaults) {
        w8.SavedMethodsUi.dialog(title, message, composer);
    }

    public static <T> T F(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
