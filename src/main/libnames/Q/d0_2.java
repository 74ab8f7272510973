// androidx.compose.foundation.text.KeyboardActions (final): real is the library's
package Q;

import androidx.compose.foundation.text.KeyboardActions;

public final class d0_2 {
    public final KeyboardActions real;

    public d0_2(KeyboardActions real) {
        this.real = real;
    }
}
