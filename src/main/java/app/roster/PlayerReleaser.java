/*
 * Implements e0.F_2's dispose by casting the held player to j2.A_2 and calling o1() on it; the id
 * is stored, but every switch branch does the same thing.
 */
package app.roster;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements e0.F_2 {
    public final int id;
    public final ExoPlayer player;

    /**
     * At dispose time the player must also be a j2.A_2, or the cast throws ClassCastException.
     */
    public PlayerReleaser(ExoPlayer player, int id) {
        this.id = id;
        this.player = player;
    }

    @Override
    public final void dispose() {
        switch (this.id) {
            case 0:
                ((j2.A_2) this.player).o1();
                return;
            case 1:
                ((j2.A_2) this.player).o1();
                return;
            default:
                ((j2.A_2) this.player).o1();
                return;
        }
    }
}
