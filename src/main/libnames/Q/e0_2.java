// androidx.compose.foundation.text.KeyboardOptions (final): real is the library's
package Q;

import androidx.compose.foundation.text.KeyboardOptions;

public final class e0_2 {
    public final KeyboardOptions real;

    public e0_2(KeyboardOptions real) {
        this.real = real;
    }
}
