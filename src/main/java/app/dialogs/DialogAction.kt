package app.dialogs

import android.app.DatePickerDialog
import android.content.Context
import app.form.EventForm
import app.roster.EventEditorViewModel
import java.util.Calendar

/**
 * Opens a date picker for the weekly repeat's last day, starting at the draft's; the picked day is kept. Built on a
 * [DialogViewModel] instead, it dismisses that dialog.
 */
class DialogAction private constructor(
    private val context: Context?,
    private val draftState: e0.W?,
    private val viewModel: EventEditorViewModel?,
    private val dialog: DialogViewModel?,
    private val kind: Int,
) : ja.a {
    constructor(context: Context, draftState: e0.W, viewModel: EventEditorViewModel, kind: Int) :
        this(context, draftState, viewModel, null, kind)

    constructor(dialog: DialogViewModel, kind: Int) : this(null, null, null, dialog, kind)

    override fun invoke(): Any {
        if (dialog != null) {
            dialog.dismiss()
            return Unit
        }
        val context = context!!
        val draftState = draftState!!
        val viewModel = viewModel!!
        val current = Calendar.getInstance().apply { time = EventForm.draft(draftState).repeatEnd }
        DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { time = current.time; set(year, month, day) }.time
            viewModel.update { it.copy(recurrenceUntil = picked) }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show()
        return Unit
    }
}
