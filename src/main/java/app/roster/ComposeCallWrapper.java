/*
 * Captures the arguments of one UiHelpers.LabeledTextButton call and replays them when invoked
 * with a Composer and an Integer, so the call can be made again later with the same values.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import app.ui5.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final q0.r_2 $modifier;
    public final String $text;
    public final Function1 $onClick;
    public final String $label;
    public final long $color;
    public final int $iconRes;
    public final int $$changed;
    public final int $iconSize;
    public final int $$default;

    public ComposeCallWrapper(String $text, Function1 $onClick, String $label, long $color, int $iconRes, int $iconSize, q0.r_2 $modifier, int $changed, int $default) {
        this.$text = $text;
        this.$onClick = $onClick;
        this.$label = $label;
        this.$color = $color;
        this.$iconRes = $iconRes;
        this.$iconSize = $iconSize;
        this.$modifier = $modifier;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The cast and unboxing of the second argument throw on null or a non-Integer; its value
        // is otherwise unused.
        Composer it = (Composer) obj;
        ((Integer) changed).intValue();

        // Sets bit 0 of $$changed before passing it through e0.d_2.b0, so a captured 4 is sent as
        // 5 and a 5 stays 5. $$default is passed unchanged.
        UiHelpers.LabeledTextButton(
            this.$text,
            this.$onClick,
            this.$label,
            this.$color,
            this.$iconRes,
            this.$iconSize,
            this.$modifier,
            it,
            e0.d_2.b0(this.$$changed | 1),
            this.$$default
        );
        return Unit.INSTANCE;
    }
}
