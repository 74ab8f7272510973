package app.livestream

import androidx.media3.common.Player

/** The watch player's listener as the player setup adds it: the watch screen's [WatchPlayerListener]. */
internal class PlayerEventListener(viewModel: WatchStreamViewModel) : Player.Listener by WatchPlayerListener(viewModel)
