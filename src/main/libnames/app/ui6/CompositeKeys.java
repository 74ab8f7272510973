// androidx.compose.runtime.Composer: the compiled Updater.set of a node's composite key hash (remember it, then apply it)
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void apply(int rememberedKey, Object composer, int keyHash, Function2 setter) {
        Composer real = e0.q_2.unwrap(composer);
        real.updateRememberedValue(rememberedKey);
        real.apply(keyHash, setter);
    }
}
