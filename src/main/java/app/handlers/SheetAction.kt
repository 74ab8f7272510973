package app.handlers

import app.roster.AttendanceViewModel

/** Keeps the attendance entry picked in the sheet in [selection]. */
class SheetAction(private val viewModel: AttendanceViewModel, private val kind: Int, private val selection: e0.W) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        selection.value = entry
    }
}
