/*
 * Callback that passes a fixed int, boxed as an Integer, to the given Function1 and returns Unit.
 * Both kind branches make the same call, so kind does not change the outcome.
 */
package app.livestream;

import functions.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntValueCallback implements Callback {
    public final int kind;
    public final Function1 $callback;
    public final int $$this$GoLive;

    public IntValueCallback(int value, int kind, Function1 function1) {
        this.kind = kind;
        this.$callback = function1;
        this.$$this$GoLive = value;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            case 0:
                function1 = this.$callback;
                function1.invoke(Integer.valueOf(this.$$this$GoLive));
                break;
            default:
                function1 = this.$callback;
                function1.invoke(Integer.valueOf(this.$$this$GoLive));
                break;
        }
        return Unit.INSTANCE;
    }
}
