/*
 * Routes a single argument to one of many view-model, focus and resolver operations, picked by
 * opId and applied to receiver. Each branch casts both p and receiver to the types it needs, so
 * pairing an opId with the wrong receiver or argument throws ClassCastException. Most branches
 * change state through update on a uiState flow, call one view-model method, or launch a coroutine
 * block, and then return Unit. Branches 15 and 23 to 27 return a computed value instead, and any
 * opId without its own branch is handled as a LaunchTarget launch.
 */
package app.viewmodel

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.contexts.ResolveContext
import app.auth2.AppDispatchers
import app.editor.EditorQuery
import app.editor.EditorViewModel
import app.events.QueryChangedEvent
import app.filmdetail.FilmDetailViewModel
import app.filmdetail.FilmGalleryViewModel
import app.filmdetail.GallerySearchLambda
import app.focus.FocusDirection
import app.focus.FocusState
import app.focus.requestFocusInDirection
import app.focus.toAndroidDirection
import app.interop.FocusHost
import app.interop.containsDescendant
import app.interop.embeddedView
import app.interop.focusedRect
import app.items.EventItem
import app.keys.ResolveKey
import app.launch.LaunchViewModel
import app.launch.RequestLaunchLambda
import app.launch.TargetLaunchLambda
import app.marks.EditorMark
import app.naming.NameNormalizer
import app.owner.requireOwner
import app.picker.SelectionItem
import app.player.PlayerAction
import app.player.PlayerViewModel
import app.requests.LaunchRequest
import app.resolve.ScopeResolver
import app.resolve.ScopedResolver
import app.selection.SelectionController
import app.session.SessionCommand
import app.session.SessionScreenModel
import app.sinks.EventSink
import app.stream2.OnboardingViewModel
import app.targets.LaunchTarget
import app.text.UiText
import app.textutil.uiTextOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.FilmTag

/** Bound function reference; [opId] selects the target member of [receiver]. */
class ViewModelActionReference(
    val opId: Int,
    val receiver: Any,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // The when is used as an expression, so each command branch ends with Unit to give invoke
        // its Any? result.
        return when (opId) {
            0 -> {
                val result = p as ResultHandler
                val vm = receiver as ResultViewModel
                // Pending results are applied later, inside a coroutine, through handleEvent;
                // every other result is mapped to a UI result and shown right away.
                if (result is PendingResult) {
                    // The saved-state entry is removed synchronously, before the coroutine that
                    // applies the result is even scheduled.
                    vm.savedStateHandle.remove<Any>("AwaitingConfirmationResult")
                    vm.scope.launch(block = ApplyResultSuspendLambda(result, vm))
                } else {
                    // A ResultHandler that is none of the three handled subtypes throws
                    // NoWhenBranchMatchedException.
                    val uiResult = when (result) {
                        is SuccessResult -> SuccessUiResult(result.key, result.details)
                        is FailedResult -> FailedUiResult(result.error, result.message, result.info)
                        is StatusResult -> StatusUiResult(result.status)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    vm.showResult(uiResult)
                }
                Unit
            }
            2 -> {
                val vm = receiver as FilmDetailViewModel
                vm.seekToTag(p as FilmTag)
                Unit
            }
            3 -> {
                val title = p as String
                val vm = receiver as FilmDetailViewModel
                // update swaps in a copy of the state with only customTitle changed; all other
                // fields carry over.
                vm.uiState.update { state -> state.copy(customTitle = title) }
                Unit
            }
            4 -> {
                val area = p as String
                val vm = receiver as FilmDetailViewModel
                // update may rerun this lambda if the state changes at the same moment, and
                // building a fresh set from the current state on each run keeps a retry from
                // toggling twice.
                vm.uiState.update { state ->
                    val next = state.selectedDevAreas.toMutableSet()
                    // Tapping a selected area removes it, while an unselected area is added only
                    // while fewer than 12 are chosen. With 12 selected, tapping a new area leaves
                    // the set as is, and tapping one of the 12 drops the count to 11.
                    when {
                        area in next -> next.remove(area)
                        next.size < 12 -> next.add(area)
                    }
                    state.copy(selectedDevAreas = next)
                }
                Unit
            }
            5 -> {
                val note = p as String
                val vm = receiver as FilmDetailViewModel
                vm.uiState.update { state -> state.copy(customNote = note) }
                Unit
            }
            6 -> {
                val name = p as String
                val vm = receiver as OnboardingViewModel
                vm.uiState.update { state -> state.copy(fullName = name) }
                Unit
            }
            7 -> {
                (receiver as OnboardingViewModel).setEmail(p as String)
                Unit
            }
            8 -> {
                (receiver as OnboardingViewModel).setPassword(p as String)
                Unit
            }
            26 -> {
                // Moves focus into the embedded view. It returns Default when the view already
                // holds focus or accepts the directional request, and Cancel when the request
                // fails.
                val direction = (p as FocusDirection).value
                val host = receiver as FocusHost
                val view = embeddedView(host)

                // If focus is already on or inside the view, there is nothing to move, so no
                // request is made.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = requireOwner(host).focusOwner
                    val hostView = requireOwner(host) as View

                    // The search starts from the rectangle of the currently focused element, so
                    // focus enters the embedded view near where it left the host.
                    if (
                        requestFocusInDirection(
                            view,
                            toAndroidDirection(direction),
                            focusedRect(focusOwner, hostView, view)
                        )
                    ) {
                        FocusState.Default
                    } else {
                        FocusState.Cancel
                    }
                } else {
                    FocusState.Default
                }
            }
            // Passes the event item, which may be null, to the sink; branch 22 does the same.
            17 -> {
                (receiver as EventSink).accept(p as EventItem?)
                Unit
            }
            27 -> {
                // Moves focus out of the embedded view, and only acts while the view or one of its
                // children has focus.
                val direction = (p as FocusDirection).value
                val host = receiver as FocusHost
                val view = embeddedView(host)

                if (!view.hasFocus()) {
                    FocusState.Default
                } else {
                    val focusOwner = requireOwner(host).focusOwner
                    val hostView = requireOwner(host) as View

                    // For a ViewGroup, FocusFinder looks for the next focusable view in the
                    // direction, starting from the host's focused child or, if there is none, from
                    // the focused rectangle. The host view must be a ViewGroup here, or the cast
                    // throws.
                    if (view is ViewGroup) {
                        val srcRect = focusedRect(focusOwner, hostView, view)
                        // Without a mapped direction, search downwards.
                        val dirInt = toAndroidDirection(direction)
                            ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = host.focusedChild
                        val candidate =
                            if (focusedChild != null) {
                                finder.findNextFocus(
                                    hostView as ViewGroup, focusedChild, dirInt
                                )
                            } else {
                                finder.findNextFocusFromRect(
                                    hostView as ViewGroup,
                                    srcRect,
                                    dirInt
                                )
                            }

                        // A candidate inside the embedded view takes focus and Cancel is returned.
                        // A missing candidate, or one outside the view, sends focus back to the
                        // host view instead.
                        if (candidate != null && containsDescendant(view, candidate)) {
                            candidate.requestFocus(dirInt, srcRect)
                            FocusState.Cancel
                        } else if (hostView.requestFocus()) {
                            FocusState.Default
                        } else {
                            // A host that refuses focus throws IllegalStateException rather than
                            // returning a state.
                            error("host view did not take focus")
                        }
                    } else if (hostView.requestFocus()) {
                        FocusState.Default
                    } else {
                        error("host view did not take focus")
                    }
                }
            }
            9 -> {
                val teamName = p as String
                val vm = receiver as OnboardingViewModel
                vm.uiState.update { state -> state.copy(teamName = teamName) }
                Unit
            }
            1 -> {
                val query = p as String
                val vm = receiver as FilmGalleryViewModel
                // The query is stored in the state first, so the search launched below runs with
                // the new text.
                vm.uiState.update { state -> state.copy(query = query) }
                // Cancelling the previous job before relaunching keeps only the latest query
                // searching: typing "a" and then "ab" quickly cancels the search for "a".
                vm.searchJob?.cancel()
                vm.searchJob = vm.viewModelScope.launch(AppDispatchers.background, block = GallerySearchLambda(vm))
                Unit
            }
            10 -> {
                val jobTitle = p as String
                val vm = receiver as OnboardingViewModel
                vm.uiState.update { state -> state.copy(jobTitle = jobTitle) }
                Unit
            }
            11 -> {
                val department = p as String
                val vm = receiver as OnboardingViewModel
                vm.uiState.update { state -> state.copy(department = department) }
                Unit
            }
            12 -> {
                (receiver as OnboardingViewModel).setEmail(p as String)
                Unit
            }
            13 -> {
                (receiver as OnboardingViewModel).setPassword(p as String)
                Unit
            }
            14 -> {
                (receiver as PlayerViewModel).onAction(p as PlayerAction)
                Unit
            }
            15 -> {
                // Returns the catalog label for the entry id, or an empty UiText when the id is
                // null, there is no catalog or no entry matches.
                val entryId = p as String?
                val vm = receiver as PlayerViewModel
                val label = if (entryId != null) {
                    vm.uiState.value.catalog?.findEntry(entryId)?.label
                } else {
                    null
                }
                label ?: uiTextOf("")
            }
            16 -> {
                val query = p as String
                val vm = receiver as EditorViewModel
                // The change is tracked first, then submitted with the view model's current
                // match-case, whole-word and regex flags and the fixed value 5.
                vm.track(QueryChangedEvent(query))
                vm.submit(EditorQuery(query, vm.matchCase, vm.wholeWord, vm.useRegex, 5))
                Unit
            }
            18 -> {
                (receiver as EditorViewModel).select(p as EditorMark)
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = p as (SelectionItem?) -> SelectionItem?
                val vm = receiver as SelectionController
                val item = transform(vm.current)
                vm.current = item
                val state = vm.state
                val tracker = vm.tracker
                // A chosen item sets the title and enabled flag directly, and its id becomes the
                // tracker's active id. With no item, the title falls back to defaultTitle and the
                // controls stay enabled only while the source still has a selection.
                if (item != null) {
                    tracker.activeId = item.id
                    state.update { it.copy(title = item.title, enabled = item.enabled) }
                } else {
                    tracker.activeId = null
                    state.update {
                        val enabled = vm.source.selection.value != null
                        it.copy(
                            title = SelectionController.defaultTitle(vm.config.entries, vm.labels),
                            enabled = enabled
                        )
                    }
                }
                Unit
            }
            20 -> {
                val message = p as UiText?
                (receiver as SelectionController).state.update { it.copy(message = message) }
                Unit
            }
            21 -> {
                (receiver as SessionScreenModel).dispatch(p as SessionCommand)
                Unit
            }
            22 -> {
                (receiver as EventSink).accept(p as EventItem?)
                Unit
            }
            // Branches 23 to 25 return values: the normalized name, the resolved key, or a new
            // ScopedResolver that binds receiver to the given context.
            23 -> (receiver as NameNormalizer).normalize(p as String)
            24 -> (receiver as ScopeResolver).resolve(p as ResolveKey)
            25 -> ScopedResolver(receiver as ScopeResolver, p as ResolveContext)
            28 -> {
                val request = p as LaunchRequest
                val vm = receiver as LaunchViewModel
                // The launched flag is reset in saved state before the launch block is scheduled;
                // the else branch does the same for LaunchTarget.
                vm.savedStateHandle.set("key_has_launched", false)
                vm.viewModelScope.launch(block = RequestLaunchLambda(request, vm))
                Unit
            }
            else -> {
                // Every opId without its own branch ends up here, so p must be a LaunchTarget and
                // receiver a LaunchViewModel.
                val target = p as LaunchTarget
                val vm = receiver as LaunchViewModel
                vm.savedStateHandle.set("key_has_launched", false)
                vm.viewModelScope.launch(block = TargetLaunchLambda(target, vm))
                Unit
            }
        }
    }
}
