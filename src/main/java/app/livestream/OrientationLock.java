/*
 * Restores the Activity's requested orientation when a Compose disposable effect ends, using the
 * saved value or -1 when none was saved. Kind 0 also clears the keep-screen-on window flag; any
 * other kind only restores orientation. Nothing happens when the Activity is null.
 */
package app.livestream;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

public final class OrientationLock implements DisposableEffectResult {
    public final int kind;
    public final Activity $original;
    public final Integer $window;

    public OrientationLock(Activity activity, Integer num, int i) {
        this.kind = i;
        this.$original = activity;
        this.$window = num;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (this.$original != null) {
                    // -1 is the Android value for an unspecified orientation, which lets the
                    // system choose again.
                    this.$original.setRequestedOrientation(this.$window != null ? this.$window.intValue() : -1);
                }
                if (this.$original != null) {
                    Window window = this.$original.getWindow();
                    if (window != null) {
                        // 128 is FLAG_KEEP_SCREEN_ON
                        window.clearFlags(128);
                    }
                }
                break;
            default:
                if (this.$original != null) {
                    this.$original.setRequestedOrientation(this.$window != null ? this.$window.intValue() : -1);
                }
                break;
        }
    }
}
