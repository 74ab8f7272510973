package app.filmdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The staff roster load of a film's detail as a launch's block. */
class FetchRosterContinuation(private val viewModel: FilmDetailViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FilmDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStaffContext()
}

/**
 * Saves one development tag for [playerId]: its area is the chosen areas joined, its note [note]; the time and the
 * areas come from [state], the snapshot taken when the save started.
 */
class AddGameTagContinuation(
    private val viewModel: FilmDetailViewModel,
    private val playerId: String,
    private val note: String,
    private val state: FilmDetailUiState,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FilmDetailViewModel, playerId: String, note: String, state: FilmDetailUiState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, playerId, note, state)

    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.addGameTag(state.selectedDevAreas.joinToString(", "), note, state.copy(selectedDevPlayerId = playerId))
}

/** A player's film load as a launch's block: the film of the state's filmId. */
class LoadFilmContinuation(private val viewModel: PlayerFilmViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerFilmViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchFilm()
}
