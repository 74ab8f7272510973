package app.stream2

/**
 * dates is typed List<Any?>, so readers must cast each entry and allow for nulls.
 */
data class MusicTourUiState(val state: UiState, val dates: List<Any?>)
