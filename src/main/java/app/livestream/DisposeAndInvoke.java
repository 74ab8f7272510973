package app.livestream;

import core.Unit;
import functions.Callback;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Releases the view model's player, if any, then runs next. Every value of kind behaves the same,
 * and disposal always comes before next.
 */
public final class DisposeAndInvoke implements Callback {
    public final int kind;
    public final WatchStreamViewModel viewModel;
    public final Callback next;

    public DisposeAndInvoke(WatchStreamViewModel watchStreamViewModel, Callback callback, int i) {
        this.kind = i;
        this.viewModel = watchStreamViewModel;
        this.next = callback;
    }

    @Override // Callback
    public final Object invoke() {
        // A null player skips release() but next still runs. If next is null, this throws
        // NullPointerException after disposal.
        switch (this.kind) {
            case 0:
                // Read once into a local so the null check and release() see the same object.
                ExoPlayer player = this.viewModel.getPlayer();
                if (player != null) {
                    player.release();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                ExoPlayer player2 = this.viewModel.getPlayer();
                if (player2 != null) {
                    player2.release();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            case 2:
                ExoPlayer player3 = this.viewModel.getPlayer();
                if (player3 != null) {
                    player3.release();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                ExoPlayer player4 = this.viewModel.getPlayer();
                if (player4 != null) {
                    player4.release();
                }
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
