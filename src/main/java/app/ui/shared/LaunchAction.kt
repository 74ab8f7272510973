package app.ui.shared

/** A tap that opens the picker behind [launcher] for a video clip; [kind] tells the record tile (7) from send (8). */
class LaunchAction(val launcher: e.i_2, val kind: Int) : Function0<Unit> {
    override fun invoke() = launcher.b("video/*", null)
}
