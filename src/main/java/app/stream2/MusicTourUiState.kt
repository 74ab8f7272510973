package app.stream2

/**
 * dates is typed List<Any?>, so readers must cast each entry and allow for nulls.
 */
data class MusicTourUiState(val state: UiState, val dates: List<Any?>) {
    val tourDates get() = dates.filterIsInstance<tv.privelor.appspace.data.model.MusicTourDate>()
    private val today get() = java.time.LocalDate.now().toString()

    /** The dates whose status is "live". */
    val live get() = tourDates.filter { it.status == "live" }

    /** The other dates from today on (a date without a day counts as upcoming). */
    val upcoming get() = tourDates.filter { it.status != "live" && (it.tourDate?.take(10) ?: today) >= today }

    /** The other dates before today. */
    val past get() = tourDates.filter { it.status != "live" && (it.tourDate?.take(10) ?: today) < today }
}
