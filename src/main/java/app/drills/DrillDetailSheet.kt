package app.drills

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import obvarel.AttemptInputHandler
import obvarel.AttemptStatus
import obvarel.DrillAttempt
import obvarel.ObvaRelViewModel
import obvarel.PDDrill
import app.compose.screens.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import theme.LocalAppColors

/** A drill of the coach's review: its sets, reps, rest and instructions, and the player's attempts, each a chosen video. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrillDetailSheet(viewModel: ObvaRelViewModel, drill: PDDrill, reviewId: String, onDismiss: () -> Unit) {
    val attempts = remember(reviewId, drill.id) { mutableStateListOf<DrillAttempt>() }
    val status = remember(reviewId, drill.id) { mutableStateOf(AttemptStatus.NOT_STARTED) }
    val note = remember(reviewId, drill.id) { mutableStateOf<String?>(null) }
    val userId = viewModel.authRepository.currentUserId.orEmpty()
    val capture = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), AttemptInputHandler(attempts, viewModel, userId, drill, status, note))
    ModalBottomSheet(onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first commit's drill card: its title, summary (or instructions), sets, reps and rest.
            ScreenContentLambda(drill, 17, LocalAppColors.current).invoke(e0.q_2.wrap(currentComposer), 0)
            if (drill.detail != null) drill.instructions?.let { Text(it) }
            Button({ capture.launch("video/*") }) { Text("Record an attempt") }
            if (attempts.isNotEmpty()) Text("Attempts: ${attempts.size}")
            note.value?.let { Text(it) }
        }
    }
}
