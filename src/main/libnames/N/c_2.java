// androidx.compose.foundation.relocation.BringIntoViewRequester (held, as compose hands out its own)
package N;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

public final class c_2 {
    public final BringIntoViewRequester real;

    public c_2(BringIntoViewRequester real) {
        this.real = real;
    }
}
