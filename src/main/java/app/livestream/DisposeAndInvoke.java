package app.livestream;

import core.Unit;
import functions.Callback;
import media.StreamPlayer;

/**
 * Disposes the view model's player, if any, then runs next. Every value of kind behaves the same,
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
        // A null player skips dispose() but next still runs. If next is null, this throws
        // NullPointerException after disposal.
        switch (this.kind) {
            case 0:
                // Read once into a local so the null check and dispose() see the same object.
                StreamPlayer player = this.viewModel.player;
                if (player != null) {
                    player.dispose();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                StreamPlayer player2 = this.viewModel.player;
                if (player2 != null) {
                    player2.dispose();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            case 2:
                StreamPlayer player3 = this.viewModel.player;
                if (player3 != null) {
                    player3.dispose();
                }
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                StreamPlayer player4 = this.viewModel.player;
                if (player4 != null) {
                    player4.dispose();
                }
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
