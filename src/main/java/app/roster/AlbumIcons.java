package app.roster;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import e0.W;

/** The screens' shared helpers; here the setters of their remembered on/off flags. */
public final class AlbumIcons {
    /** The Move coach tab's outlined home icon, built once by MoveCoachIcon. */
    public static D0.ImageVector outlinedHome;
    /** The play icon of the watch-live button (material's Filled.PlayArrow). */
    public static final ImageVector play = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);

    private AlbumIcons() {
    }

    public static void setState(W state, boolean value) {
        state.setValue(value);
    }

    public static void setFlag(W state, boolean value) {
        state.setValue(value);
    }

    /** The play icon of the watch-live and watch-replay buttons (material's Filled.PlayArrow). */
    public static ImageVector watchIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** The go-live end-game control's icon (GameIcons.endGameIcon). */
    public static ImageVector getIcon() {
        return app.icons.GameIcons.endGameIcon();
    }

    /** The icon of a game replay in the guest feed (material's Filled.Replay). */
    public static ImageVector replayIcon() {
        return ReplayKt.getReplay(Icons.Filled.INSTANCE);
    }

    /** The play icon over a chat video's thumbnail (material's Filled.PlayArrow). */
    public static ImageVector playIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** The add-player dialog over the roster state (RosterScreenKt.AddPlayerForm), called with the project's composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rosterContent(RosterUiState state, functions.Callback onClose, functions.QuaternaryFunction onAdd,
                                     functions.Callback onCancel, composition.Composer composer, int changed) {
        RosterScreenKt.AddPlayerForm(state, (kotlin.jvm.functions.Function0) onClose, (kotlin.jvm.functions.Function4) onAdd,
                (kotlin.jvm.functions.Function0) onCancel, e0.q_2.unwrap(composer), changed);
    }
}
