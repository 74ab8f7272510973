package app.roster

import obvarel.CoachesFailed
import obvarel.ObvaRelViewModel
import obvarel.PDLaunchStatus
import obvarel.PDUiState

// The coach picker reads the pro-dev state under these letters.
/** The view-model's state. */
val ObvaRelViewModel.v get() = uiState
/** The coach list's state. */
val PDUiState.c get() = coachesState
/** The launch status. */
val PDUiState.a_2 get() = launch
/** The coaches taking reviews. */
val PDLaunchStatus.b get() = activeCoachCount
/** The coaches needed before reviews open. */
val PDLaunchStatus.c get() = minRequired
/** Why the coach list failed. */
val CoachesFailed.a get() = message
