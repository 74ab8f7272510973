package obvarel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.ui.dropdown.Choice
import app.ui.dropdown.FormState
import dropdown.isChoiceChange
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Input handler for a captured attempt. Records the attempt locally, marks it
 * sent back with a note that the upload is stubbed, and starts the upload job
 * in the view model's scope.
 */
internal class AttemptInputHandler(
    private val attempts: SnapshotStateList<DrillAttempt>,
    private val vm: ObvaRelViewModel,
    private val userId: String,
    private val drill: PDDrill,
    private val status: MutableState<AttemptStatus>,
    private val note: MutableState<String?>
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        // Only a null payload returns early. A non-null payload that isn't a Uri throws
        // ClassCastException at this cast.
        payload as Uri? ?: return
        // A fresh id is made on every call, so capturing the same Uri twice adds two attempts.
        val attemptId = UUID.randomUUID().toString()
        val attempt = DrillAttempt(id = attemptId)
        // Local state changes before the upload starts, whatever the upload's outcome.
        attempts.add(attempt)
        status.value = AttemptStatus.SENT_BACK
        note.value = "Attempt captured locally. Upload is stubbed — it won't reach the coach in this build."

        // The job is bound to viewModelScope, so it is cancelled when the view model is cleared.
        vm.viewModelScope.launch {
            UploadDrillAttemptJob(vm, userId).run()
        }
    }
}

/**
 * Text handler for the choice field. Keeps selection and composition in step
 * with accepted edits and reports the choice matching newly entered text.
 */
internal class ChoiceTextHandler(
    private val formState: FormState,
    private val onChoiceSelected: (Choice) -> Unit,
    private val selectedChoice: MutableState<Choice?>,
    private val text: MutableState<String>,
    private val selection: MutableState<TextRange>,
    private val composition: MutableState<TextRange?>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val newText = newValue.text
        val choiceChanged = isChoiceChange(selectedChoice.value, text.value, newText)
        // Selection and composition are taken only for cursor-only changes or choice changes. This
        // handler never writes the text itself.
        if (newText == text.value || choiceChanged) {
            selection.value = newValue.selection
            composition.value = newValue.composition
        }
        if (choiceChanged) {
            val choice = formState.findChoice(newText)
            // Text that matches no choice reports nothing.
            if (choice != null) {
                onChoiceSelected(choice)
            }
        }
    }
}
