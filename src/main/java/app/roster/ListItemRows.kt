package app.roster

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FitnessCenter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.MoveExercise
import tv.privelor.appspace.data.model.MusicTourDate
import tv.privelor.appspace.data.model.MusicTrack

/*
 * The list rows that the lazy lists' item content (app.filmdetail.ListItemContent) draws by their short names.
 */

/** An exercise row: its name, then its sets by its reps when the plan gives them. */
@Composable
fun MoveExerciseRow(exercise: MoveExercise, modifier: Modifier) =
    app.stream2.ListItemRow(
        Icons.Outlined.FitnessCenter,
        exercise.name ?: "Exercise",
        if (exercise.sets != null && exercise.reps != null) "${exercise.sets} × ${exercise.reps}" else null,
        null,
        modifier.padding(vertical = 5.dp),
    )

/** A numbered track row of the music screens. */
@Composable
fun TrackRow(index: Int, track: MusicTrack) = AppUtils.TrackRow(index, track)

/** A tour date row of the music screens. */
@Composable
fun TourDateRow(date: MusicTourDate, liveNow: Boolean) = AppUtils.TourDateRow(date, liveNow)
