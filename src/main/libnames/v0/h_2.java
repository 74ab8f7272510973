// androidx.compose.ui.focus.FocusManager (held, as compose hands out its own)
package v0;

import androidx.compose.ui.focus.FocusManager;

public final class h_2 {
    public final FocusManager real;

    public h_2(FocusManager real) {
        this.real = real;
    }
}
