/*
 * Calls y1 on a captured ExoPlayer cast to j2.A_2 and then calls onReleased. Every variant, 0 to 2
 * and any other value, does these same two steps.
 */
package app.roster;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerReleaseAction implements Function0 {

    public final int variant;
    public final ExoPlayer player;
    public final Function0 onReleased;

    public PlayerReleaseAction(ExoPlayer exoPlayer, Function0 callback, int i) {
        this.variant = i;
        this.player = exoPlayer;
        this.onReleased = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((j2.A_2) this.player).y1();
                // Reached only if the cast and y1 return normally. A player that is not a j2.A_2
                // throws ClassCastException, and onReleased is then never called.
                this.onReleased.invoke();
                return Unit.INSTANCE;
            case 1:
                ((j2.A_2) this.player).y1();
                this.onReleased.invoke();
                return Unit.INSTANCE;
            case 2:
                ((j2.A_2) this.player).y1();
                this.onReleased.invoke();
                return Unit.INSTANCE;
            default:
                ((j2.A_2) this.player).y1();
                this.onReleased.invoke();
                return Unit.INSTANCE;
        }
    }
}
