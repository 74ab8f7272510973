package obvarel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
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
            vm.uploadDrillAttempt(attemptId)
        }
    }
}
