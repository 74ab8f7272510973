/*
 * Composable content lambda holding the arguments for one of two screens. The constructor chosen
 * sets the variant, and the types of the two shared value fields change with it. Variant 0 stores
 * strings and draws a summary card. Variant 1 stores a one-argument function and a callback and
 * draws the form section.
 */
package app.roster;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class FormLambda implements SuspendFunction2 {
    public final int variant;
    public final String name;
    public final String hint;
    public final boolean enabled;
    public final Object firstValue;
    public final int flags;
    public final Function1 onChange;
    public final String label;
    public final long timeoutMs;
    public final Callback onAction;

    public final Object secondValue;

    /**
     * Variant 1 constructor. Its parameter names do not match the fields they fill:
     * labelContentDescription goes to enabled, accessibleLabel to hint, hint to onChange, viewText
     * to firstValue, localView to secondValue and color to flags.
     */
    public FormLambda(final String name, final String label, final boolean labelContentDescription, final String accessibleLabel, final long timeoutMs, final Function1 hint, final Function1 viewText, final Callback field, final Callback localView, final int color) {
        this.variant = 1;
        this.label = label;
        this.name = name;
        this.enabled = labelContentDescription;
        this.hint = accessibleLabel;
        this.timeoutMs = timeoutMs;
        this.onChange = hint;
        this.firstValue = viewText;
        this.onAction = field;
        this.secondValue = localView;
        this.flags = color;
    }

    /**
     * Variant 0 constructor: editLabel is stored as hint, text as firstValue, and the String named
     * hint as secondValue.
     */
    public FormLambda(final String name, final String label, final long timeoutMs, final String editLabel, final String text, final String hint, final boolean enabled, final Function1 color, final Callback icon, final int flags) {
        this.variant = 0;
        this.name = name;
        this.label = label;
        this.timeoutMs = timeoutMs;
        this.hint = editLabel;
        this.firstValue = text;
        this.secondValue = hint;
        this.enabled = enabled;
        this.onChange = color;
        this.onAction = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        final int variant;
        variant = this.variant;
        final Composer composer;
        composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The casts in each branch hold only because each constructor fixes the variant together
        // with the types it stores in firstValue and secondValue.
        switch (variant) {
            case 0:
                final int summaryFlags = ComposeUtils.updateFlags(this.flags | 1);
                HomeComponentsKt.summaryCard(this.name, this.label, this.timeoutMs, this.hint, (String) this.firstValue, (String) this.secondValue, this.enabled, this.onChange, this.onAction, composer, summaryFlags);
                return Unit.INSTANCE;
            default:
                int formFlags = ComposeUtils.updateFlags(this.flags | 1);
                SportsIcons.formSection(this.name, this.label, this.enabled, this.hint, this.timeoutMs, this.onChange, ((Function1) this.firstValue), this.onAction, ((Callback) this.secondValue), composer, formFlags);
                return Unit.INSTANCE;
        }
    }
}
