/*
 * Builds a table sized to the number of StripeIntent$Status values: slot 5 holds 1, slot 6 holds
 * 2, and every other slot stays 0.
 */
package app.stripe;

import com.stripe.android.model.StripeIntent$Status;

import status.StatusCompanion;

// Maps StripeIntent status ordinals to switch case indices.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        int[] switchMap = new int[StripeIntent$Status.values().length];
        // The NoSuchFieldError guard means a missing StripeIntent$Status.r field leaves that slot
        // 0 instead of failing class initialisation.
        try {
            StatusCompanion companion = StripeIntent$Status.r;
            switchMap[5] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCompanion companion = StripeIntent$Status.r;
            switchMap[6] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = switchMap;
    }
}
