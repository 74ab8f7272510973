/*
 * Composable call holder whose two constructors differ only in parameter order. The (long,
 * Function0, Function2, int) form sets kind 0 and draws ChatComponentsKt.ChatInputBar. The (long,
 * Function2, Function0, int) form sets kind 1 and draws settingsInputRow. invoke takes the
 * Composer and passes both targets the same five values in the same order.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import app.qualenix.QualeNixScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedLambda implements Function2 {
    public final Function0 $onBack;
    public final long $topBarBg;
    /**
     * A Function2 that is passed as the last argument to both targets.
     */
    public final Function2 $conversationId;
    public final int $$changed;
    public final int kind;

    public WrappedLambda(long topBarBg, Function0 onBack, Function2 conversationId, int $changed) {
        this.kind = 0;
        this.$topBarBg = topBarBg;
        this.$onBack = onBack;
        this.$conversationId = conversationId;
        this.$$changed = $changed;
    }
    public WrappedLambda(long topBarBg, Function2 conversationId, Function0 onBack, int $changed) {
        this.kind = 1;
        this.$topBarBg = topBarBg;
        this.$conversationId = conversationId;
        this.$onBack = onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                ((Integer) changed).intValue();
                // The changed flags get bit 0 set before e0.d_2.b0, so 2 is sent as 3.
                ChatComponentsKt.ChatInputBar(
                    e0.d_2.b0(this.$$changed | 1),
                    this.$topBarBg,
                    $composer,
                    this.$onBack,
                    this.$conversationId
                );
                return Unit.INSTANCE;
            }
            // kind is only ever 0 or 1, as set by the constructors, so this branch handles the
            // second overload.
            default: {
                Composer $composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                QualeNixScreens.settingsInputRow(
                    e0.d_2.b0(this.$$changed | 1),
                    this.$topBarBg,
                    $composer2,
                    this.$onBack,
                    this.$conversationId
                );
                return Unit.INSTANCE;
            }
        }
    }
}
