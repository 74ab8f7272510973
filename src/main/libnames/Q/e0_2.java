// androidx.compose.foundation.text.KeyboardOptions (final): real is the library's
package Q;

import androidx.compose.foundation.text.KeyboardOptions;

public final class e0_2 {
    public final KeyboardOptions real;

    public e0_2(KeyboardOptions real) {
        this.real = real;
    }

    /** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) with the default mask of the rest. */
    public e0_2(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, int defaults) {
        this(make(capitalization, autoCorrectEnabled, keyboardType, imeAction, defaults));
    }

    private static KeyboardOptions make(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, int defaults) {
        try {
            return KeyboardOptions.class.getConstructor(int.class, Boolean.class, int.class, int.class,
                    androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class,
                    int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(capitalization, autoCorrectEnabled, keyboardType, imeAction, null, null, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
