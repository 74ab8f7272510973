// androidx.compose.ui.focus.FocusRequester (final, so held): b = requestFocus.
package v0;

import androidx.compose.ui.focus.FocusRequester;

public final class p_2 {
    public final FocusRequester real;

    public p_2(FocusRequester real) {
        this.real = real;
    }

    public void b() {
        real.requestFocus();
    }
}
