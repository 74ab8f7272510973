/*
 * Captures every argument of one InviteRequestBody.formContent call, so the same call can be made
 * again with whatever Composer is passed to invoke. The two trailing ints are flag words that are
 * handed through, one of them after a bit is set.
 */
package app.ui.dropdown;

import runtime.ComposeUtils;
import runtime.Composer;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import modifier.Modifier2;
import core.Unit;
import listeners.Listener;

public final class ComposableContentLambda implements SuspendFunction2 {
    public final FormState state;
    public final boolean enabled;
    public final int $maxHeight;
    public final Modifier2 $trailingIcon;
    public final Function1 $onValueChange;
    public final int $modifier;
    public final int $leadingIcon;
    public final Listener $visible;
    public final boolean $interactionSource;
    public final boolean $maxLines;
    /**
     * Passed to ComposeUtils.changedFlags with bit 0 forced on; for example 4 becomes 4 | 1 = 5.
     */
    public final int $$changed;
    /**
     * Passed to formContent unchanged.
     */
    public final int $$default;

    public ComposableContentLambda(FormState formState, boolean enabled, int maxHeight, Modifier2 trailingIcon,
            Function1 onValueChange, int modifier, int leadingIcon, Listener visible, boolean interactionSource,
            boolean maxLines, int changed, int defaultFlags) {
        this.state = formState;
        this.enabled = enabled;
        this.$maxHeight = maxHeight;
        this.$trailingIcon = trailingIcon;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$leadingIcon = leadingIcon;
        this.$visible = visible;
        this.$interactionSource = interactionSource;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // formContent runs.
        InviteRequestBody.formContent(this.state, this.enabled, this.$maxHeight, this.$trailingIcon, this.$onValueChange, this.$modifier, this.$leadingIcon, this.$visible, this.$interactionSource, this.$maxLines, (Composer) obj, ComposeUtils.changedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
