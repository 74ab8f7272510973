// the composed factory of androidx.compose.foundation.IndicationKt.indication (R8-merged; the files build it with kind 1)
package factories;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class IndicationFactory implements Function3<Modifier, Composer, Integer, Modifier> {
    public final Indication indication;
    public final int kind;
    public final InteractionSource interactionSource;

    public IndicationFactory(Indication indication, int kind, InteractionSource interactionSource) {
        this.indication = indication;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
