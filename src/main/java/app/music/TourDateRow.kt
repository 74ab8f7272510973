package app.music

import androidx.compose.runtime.Composable
import app.roster.AppUtils
import tv.privelor.appspace.data.model.MusicTourDate

/** A tour date's row: the first commit's AppUtils.TourDateRow. */
@Composable
fun TourDateRow(date: MusicTourDate, liveNow: Boolean) = AppUtils.TourDateRow(date, liveNow)
