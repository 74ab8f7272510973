/*
 * Renders one navigation destination per RosterRouteContent instance. invoke switches on the fixed
 * routeIndex, reads any route argument from the back-stack entry passed as p2, and calls a single
 * screen function with callbacks built around navController. Most callbacks follow one pattern:
 * the object returned by composer.L() is reused unless composer.h(navController) reports true or
 * L() returns the e0.l.a sentinel, in which case a new NavAction, NavArgAction, MemberAction,
 * NavPairAction or StringCallback is built and handed to f0. Routes 1, 4 and 11 also look up a
 * RosterViewModel and read its uiState before building callbacks.
 */
package app.launch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import libnames.LocalViewModelStoreOwner
import e0.q_2
import fullscreen.WatchStreamFullscreenKt
import info.InfoScreenKt
import l3.H_2
import l3.c
import l3.n_2
import screens.AttendanceStatsScreenKt
import screens.EventEditorScreenKt
import screens.EventIdScreenKt
import screens.HomeScreenKt
import screens.PhotoImportScreenKt
import screens.ScheduleScreenKt
import screens.SelectionScreenKt
import intro.IntroScreenKt
import libnames.ViewModelKt
import app.ui6.AppUiHelpers
import app.livestream.WatchStreamKt
import streaming.LiveStreamScreenKt
import app.roster.AppScreens
import callbacks.StringCallback
import actions.MemberAction
import app.qualenix.QualeNixScreens
import app.ui5.UiHelpers
import navigation.RosterNavGraph
import app.roster.RosterUiState
import screens.RosterViewModel
import tv.privelor.appspace.data.model.MemberRole
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.RosterRoles
import actions.NavPairAction
import screens.EventSummaryScreenKt

/**
 * Content of the navigation destinations, selected by [routeIndex]. Callbacks are kept in the
 * composer's remembered slots and rebuilt only when the captured navigation controller changes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RosterRouteContent(val navController: H_2, val routeIndex: Int) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p3 is cast to q_2 in every branch, so any other object there throws ClassCastException. p2
     * is cast to n_2 only in routes 1, 6, 11, 17, 19 and the else branch, the ones that read a
     * route argument. p1 and p4 are never read. Each V or W call in a branch is matched by a later
     * p(false) in the same branch, including the nested pair around each view-model lookup, so
     * adding or removing one call means doing the same to its partner.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Indices 0 to 19 have their own branches. Any other value, negative or above 19, falls to
        // the else branch, which renders AppScreens.TrialPaywall. The kind numbers handed to
        // NavAction and NavArgAction do not follow routeIndex: route 8, for example, passes 9 and
        // 11.
        when (routeIndex) {
            0 -> {
                val composer = p3 as q_2
                // The V call sites in this method each pass a different constant, while the W pair
                // in routes 1, 4 and 11 repeats the same two constants every time.
                composer.V(-311411893)
                val changed = composer.h(navController)
                var navigate = composer.L()
                // The === test matches only that exact sentinel object. When neither check fires,
                // the object read from L() is reused, so the same NavAction instance reaches
                // IntroScreen across passes.
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 0)
                    composer.f0(navigate)
                }
                // The object is cast to ja.a whether it was just built or reused, so a value of
                // another type at this point would throw ClassCastException.
                val onNavigate = navigate as ja.a
                composer.p(false)
                // IntroScreen receives only the navigate callback, null and 0, because this
                // destination reads no route argument.
                IntroScreenKt.IntroScreen(onNavigate, null, composer, 0)
            }

            1 -> {
                val backStackEntry = p2 as n_2
                // If the argument holder or the "rosterId" key is missing, orEmpty turns the
                // result into an empty id, so rosterId is never null.
                val rosterId = backStackEntry.c()?.getString("rosterId").orEmpty()
                // The view-model owner is the entry returned by RosterNavGraph.parentEntry, not
                // backStackEntry itself. That entry also supplies the creation extras below. Route
                // 11 uses the same arrangement.
                val parentEntry = RosterNavGraph.parentEntry(navController, backStackEntry, p3 as q_2)
                val composer = p3 as q_2
                // The two W calls are closed by the two p(false) calls right after the view-model
                // lookup. The factory is whatever Y1.a.a returns for the same parent entry.
                composer.W(1890788296)
                val factory = Y1.a.a(parentEntry, composer)
                composer.W(1729797275)
                // The constants 36936 and 0 are passed through unchanged, and the result is cast
                // to RosterViewModel.
                val hiltViewModel = ViewModelKt.viewModel(
                    RosterViewModel::class.java,
                    parentEntry,
                    null,
                    factory,
                    parentEntry.defaultViewModelCreationExtras,
                    composer,
                    36936,
                    0,
                ) as RosterViewModel
                composer.p(false)
                composer.p(false)
                // The uiState value is read through e0.d_2.x and cast to RosterUiState on each
                // pass, so the name lookup below works on the state current at that pass.
                val state = e0.d_2.x(hiltViewModel.uiState, composer).value as RosterUiState
                // find returns the first member whose id equals rosterId. When no member matches,
                // the displayName falls back to empty. Example: rosterId "a" with members "a" and
                // "b" yields the displayName of "a".
                val name = state.allMembers.find { it.id == rosterId }?.displayName.orEmpty()
                composer.V(-311370261)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 1)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // devSendScreen receives both the raw id and the looked-up name, so it can get an
                // empty name together with a non-empty id.
                AppUiHelpers.devSendScreen(rosterId, name, onNavigate, null, composer, 0)
            }

            2 -> {
                val composer = p3 as q_2
                composer.V(-311363381)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    // Routes 2 and 5 both render EventEditorScreen and differ only in the
                    // NavAction kind they build, 2 here and 5 there.
                    navigate = NavAction(navController, 2)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                EventEditorScreenKt.EventEditorScreen(onNavigate, null, composer, 0)
            }

            3 -> {
                val composer = p3 as q_2
                composer.V(-311357333)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 3)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                PhotoImportScreenKt.ImportScreen(onNavigate, null, composer, 0)
            }

            4 -> {
                val composer = p3 as q_2
                composer.W(1890788296)
                // Unlike routes 1 and 11, this route uses the current LocalViewModelStoreOwner as
                // owner, and it throws IllegalStateException when none has been provided.
                val roster = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Y1.a.a(roster, composer)
                composer.W(1729797275)
                // CreationExtras.Empty is used when the owner is not a
                // HasDefaultViewModelProviderFactory, because only that interface exposes
                // defaultViewModelCreationExtras.
                val extras = if (roster is HasDefaultViewModelProviderFactory) {
                    roster.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val hiltViewModel = ViewModelKt.viewModel(
                    RosterViewModel::class.java,
                    roster,
                    null,
                    factory,
                    extras,
                    composer,
                    36936,
                    0,
                ) as RosterViewModel
                composer.p(false)
                composer.p(false)
                // This route reads only teamName from the state; the member list is not used here.
                val teamName = (e0.d_2.x(hiltViewModel.uiState, composer).value as RosterUiState).teamName
                composer.V(-311344117)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 4)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // rosterScreen receives the team name and one navigate callback.
                AppUiHelpers.rosterScreen(teamName, onNavigate, null, composer, 0)
            }

            5 -> {
                val composer = p3 as q_2
                composer.V(-311334453)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 5)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                EventEditorScreenKt.EventEditorScreen(onNavigate, null, composer, 0)
            }

            6 -> {
                val backStackEntry = p2 as n_2
                // As in route 1, a missing holder or "eventId" key becomes an empty id.
                val eventId = backStackEntry.c()?.getString("eventId").orEmpty()
                val composer = p3 as q_2
                composer.V(-311320245)
                val changed = composer.h(navController)
                var navigate = composer.L()
                // The sentinel is read once and reused for the four creation checks in this
                // branch.
                val empty = e0.l.a
                if (changed || navigate === empty) {
                    navigate = NavAction(navController, 6)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // Three one-argument callbacks follow, NavArgAction kinds 5, 6 and 7. Each is
                // gated on its own h(navController) check and cast to (Any?) -> Unit.
                composer.V(-311317910)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 5)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311312663)
                val changedSecondary = composer.h(navController)
                var secondary = composer.L()
                if (changedSecondary || secondary === empty) {
                    secondary = NavArgAction(navController, 6)
                    composer.f0(secondary)
                }
                val onSecondaryAction = secondary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311307507)
                val changedTertiary = composer.h(navController)
                var tertiary = composer.L()
                if (changedTertiary || tertiary === empty) {
                    tertiary = NavArgAction(navController, 7)
                    composer.f0(tertiary)
                }
                val onTertiaryAction = tertiary as (Any?) -> Unit
                composer.p(false)
                // The three (Any?) -> Unit arguments share one type, so swapping any two would
                // still compile. Their order, kinds 5, 6 and 7 after the navigate callback, has to
                // match EventIdScreenEntryPoint's parameters.
                EventIdScreenKt.EventIdScreenEntryPoint(
                    eventId,
                    onNavigate,
                    onPrimaryAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    null,
                    composer,
                    0,
                )
            }

            7 -> {
                val composer = p3 as q_2
                // This route builds no NavAction. HomeScreen receives only NavArgAction kinds 2, 3
                // and 4, in that order.
                composer.V(-311536364)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                val empty = e0.l.a
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 2)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311530764)
                val changedSecondary = composer.h(navController)
                var secondary = composer.L()
                if (changedSecondary || secondary === empty) {
                    secondary = NavArgAction(navController, 3)
                    composer.f0(secondary)
                }
                val onSecondaryAction = secondary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311525197)
                val changedTertiary = composer.h(navController)
                var tertiary = composer.L()
                if (changedTertiary || tertiary === empty) {
                    tertiary = NavArgAction(navController, 4)
                    composer.f0(tertiary)
                }
                val onTertiaryAction = tertiary as (Any?) -> Unit
                composer.p(false)
                HomeScreenKt.HomeScreen(onPrimaryAction, onSecondaryAction, onTertiaryAction, null, composer, 0)
            }

            8 -> {
                val composer = p3 as q_2
                composer.V(-311294421)
                val changed = composer.h(navController)
                var navigate = composer.L()
                val empty = e0.l.a
                if (changed || navigate === empty) {
                    // Route 18 calls the same renderWatchStream function with NavAction 20 and
                    // NavArgAction 19; this route passes kinds 9 and 11.
                    navigate = NavAction(navController, 9)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                composer.V(-311283140)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 11)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                WatchStreamKt.renderWatchStream(onNavigate, onPrimaryAction, null, composer, 0)
            }

            9 -> {
                val composer = p3 as q_2
                composer.V(-311265909)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 10)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // LiveStreamScreen receives false, two nulls and the trailing 0 and 14, all passed
                // through unchanged.
                LiveStreamScreenKt.LiveStreamScreen(onNavigate, false, null, null, composer, 0, 14)
            }

            10 -> {
                val composer = p3 as q_2
                composer.V(-311260341)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 11)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                InfoScreenKt.InfoScreen(onNavigate, null, composer, 0)
            }

            11 -> {
                val backStackEntry = p2 as n_2
                // A missing holder or "memberId" key becomes an empty id, which then goes into the
                // lookup below.
                val memberId = backStackEntry.c()?.getString("memberId").orEmpty()
                // As in route 1, the view model is taken from the parent entry with that entry's
                // creation extras.
                val parentEntry = RosterNavGraph.parentEntry(navController, backStackEntry, p3 as q_2)
                val composer = p3 as q_2
                composer.W(1890788296)
                val factory = Y1.a.a(parentEntry, composer)
                composer.W(1729797275)
                val hiltViewModel = ViewModelKt.viewModel(
                    RosterViewModel::class.java,
                    parentEntry,
                    null,
                    factory,
                    parentEntry.defaultViewModelCreationExtras,
                    composer,
                    36936,
                    0,
                ) as RosterViewModel
                composer.p(false)
                composer.p(false)
                // The state holder itself is kept, and value is read from it again each time
                // allMembers or userRole is needed.
                val state = e0.d_2.x(hiltViewModel.uiState, composer)
                val player: RosterMember? = (state.value as RosterUiState).allMembers.find { it.id == memberId }
                // When no member's id matches memberId, nothing is rendered and none of the
                // callbacks below is built. The V and p(false) pairs inside this block therefore
                // run only on passes where a member is found.
                if (player != null) {
                    // isStaff is true only when the state's userRole, read through raw, passes
                    // RosterRoles.isStaff and the found member's role is MemberRole.PLAYER. Any
                    // member whose role is not PLAYER gets false.
                    val isStaff = RosterRoles.isStaff((state.value as RosterUiState).userRole.raw) &&
                        player.memberRole == MemberRole.PLAYER
                    val members = (state.value as RosterUiState).allMembers
                    composer.V(-311215637)
                    val changed = composer.h(navController)
                    var navigate = composer.L()
                    val empty = e0.l.a
                    if (changed || navigate === empty) {
                        navigate = NavAction(navController, 12)
                        composer.f0(navigate)
                    }
                    val onNavigate = navigate as ja.a
                    composer.p(false)
                    composer.V(-311210983)
                    // The non-short-circuit or runs both h calls on every pass. The callback is
                    // rebuilt when either check reports true, so a different found member also
                    // produces a new MemberAction.
                    val changedMember = composer.h(navController) or composer.h(player)
                    var memberCallback = composer.L()
                    if (changedMember || memberCallback === empty) {
                        // MemberAction is built with kind 15 and the found member, while NavAction
                        // is built with only the controller and a kind.
                        memberCallback = MemberAction(navController, 15, player)
                        composer.f0(memberCallback)
                    }
                    val onMemberAction = memberCallback as ja.a
                    composer.p(false)
                    // RosterMemberDetails receives the full member list as well as the found
                    // member, the isStaff flag and both callbacks.
                    UiHelpers.RosterMemberDetails(player, members, onNavigate, isStaff, onMemberAction, composer, 0)
                }
            }

            12 -> {
                val composer = p3 as q_2
                // This route builds five callbacks: NavArgAction kinds 8, 9 and 10, and NavAction
                // kinds 7 and 8. The number 8 appears with both types, so a kind number alone does
                // not name one action.
                composer.V(-311516076)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                val empty = e0.l.a
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 8)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311510509)
                val changedSecondary = composer.h(navController)
                var secondary = composer.L()
                if (changedSecondary || secondary === empty) {
                    secondary = NavArgAction(navController, 9)
                    composer.f0(secondary)
                }
                val onSecondaryAction = secondary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311504986)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === empty) {
                    navigate = NavAction(navController, 7)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                composer.V(-311500851)
                val changedAlternate = composer.h(navController)
                var alternate = composer.L()
                if (changedAlternate || alternate === empty) {
                    alternate = NavAction(navController, 8)
                    composer.f0(alternate)
                }
                val onAlternateNavigate = alternate as ja.a
                composer.p(false)
                composer.V(-311496460)
                val changedTertiary = composer.h(navController)
                var tertiary = composer.L()
                if (changedTertiary || tertiary === empty) {
                    tertiary = NavArgAction(navController, 10)
                    composer.f0(tertiary)
                }
                val onTertiaryAction = tertiary as (Any?) -> Unit
                composer.p(false)
                // The arguments mix the two callback types in this order: NavArgAction 8,
                // NavArgAction 9, NavAction 7, NavAction 8, NavArgAction 10.
                ScheduleScreenKt.ScheduleScreenEntryPoint(
                    onPrimaryAction,
                    onSecondaryAction,
                    onNavigate,
                    onAlternateNavigate,
                    onTertiaryAction,
                    null,
                    composer,
                    0,
                )
            }

            13 -> {
                val composer = p3 as q_2
                composer.V(-311487460)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                val empty = e0.l.a
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 12)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(-311482643)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === empty) {
                    navigate = NavAction(navController, 13)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // SelectionScreen takes null as its first argument, ahead of the callbacks; the
                // other screens here take null after them.
                SelectionScreenKt.SelectionScreen(null, onPrimaryAction, onNavigate, composer, 0)
            }

            14 -> {
                val composer = p3 as q_2
                composer.V(-311474521)
                val changed = composer.h(navController)
                var pairCallback = composer.L()
                if (changed || pairCallback === e0.l.a) {
                    // NavPairAction takes the kind before the controller, the reverse of
                    // NavAction's argument order, and it is cast to ja.m_2 instead of ja.a.
                    pairCallback = NavPairAction(10, navController)
                    composer.f0(pairCallback)
                }
                val onPairAction = pairCallback as ja.m_2
                composer.p(false)
                AppScreens.OptionsScreen(onPairAction, composer, 0)
            }

            15 -> {
                val composer = p3 as q_2
                composer.V(-311431733)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 17)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // WatchStreamFullscreenScreen receives NavAction kind 17 and no route argument.
                WatchStreamFullscreenKt.WatchStreamFullscreenScreen(onNavigate, null, composer, 0)
            }

            16 -> {
                val composer = p3 as q_2
                composer.V(-311423733)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 18)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // The body calls onNavigate from inside a new lambda, so QualeNixScreen gets a new
                // function object on each pass instead of the reused NavAction.
                val screen: @androidx.compose.runtime.Composable () -> Unit = { QualeNixScreens.QualeNixScreen({ onNavigate() }) }
                // The composable lambda is called through its (Composer, Int) -> Unit form, using
                // the composer returned by e0.q_2.unwrap and 0.
                @Suppress("UNCHECKED_CAST")
                (screen as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
            }

            17 -> {
                val backStackEntry = p2 as n_2
                // As in route 6, a missing holder or "eventId" key becomes an empty id.
                val eventId = backStackEntry.c()?.getString("eventId").orEmpty()
                val composer = p3 as q_2
                composer.V(2104136984)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === e0.l.a) {
                    navigate = NavAction(navController, 19)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // EventSummaryScreen takes the composer right after the callback, with no null
                // argument between them.
                EventSummaryScreenKt.EventSummaryScreen(eventId, onNavigate, composer, 0)
            }

            18 -> {
                val composer = p3 as q_2
                composer.V(2104147800)
                val changed = composer.h(navController)
                var navigate = composer.L()
                val empty = e0.l.a
                if (changed || navigate === empty) {
                    // This route shares renderWatchStream with route 8 but builds NavAction 20 and
                    // NavArgAction 19.
                    navigate = NavAction(navController, 20)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                composer.V(2104150547)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 19)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                WatchStreamKt.renderWatchStream(onNavigate, onPrimaryAction, null, composer, 0)
            }

            19 -> {
                val backStackEntry = p2 as n_2
                // Same eventId extraction as routes 6 and 17; an absent value becomes empty.
                val eventId = backStackEntry.c()?.getString("eventId").orEmpty()
                val composer = p3 as q_2
                composer.V(2104034648)
                val changed = composer.h(navController)
                var navigate = composer.L()
                val empty = e0.l.a
                if (changed || navigate === empty) {
                    // This route builds NavAction kind 23 and NavArgAction kinds 22 and 23, so the
                    // number 23 appears with both types.
                    navigate = NavAction(navController, 23)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                composer.V(2104037067)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 22)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(2104040941)
                val changedSecondary = composer.h(navController)
                var secondary = composer.L()
                if (changedSecondary || secondary === empty) {
                    secondary = NavArgAction(navController, 23)
                    composer.f0(secondary)
                }
                val onSecondaryAction = secondary as (Any?) -> Unit
                composer.p(false)
                // The two (Any?) -> Unit arguments share one type, so their order, kind 22 before
                // kind 23, has to match AttendanceStatsScreen's parameters.
                AttendanceStatsScreenKt.AttendanceStatsScreen(
                    eventId,
                    onNavigate,
                    onPrimaryAction,
                    onSecondaryAction,
                    null,
                    composer,
                    0,
                )
            }

            else -> {
                val backStackEntry = p2 as n_2
                // When the holder or the "entryPoint" key is missing, the text "contextual" is
                // used instead of an empty string, so TrialPaywall and the StringCallback always
                // receive a non-null entry point.
                val entryPoint = backStackEntry.c()?.getString("entryPoint") ?: "contextual"
                val composer = p3 as q_2
                composer.V(2104073646)
                val changedPrimary = composer.h(navController)
                var primary = composer.L()
                val empty = e0.l.a
                if (changedPrimary || primary === empty) {
                    primary = NavArgAction(navController, 24)
                    composer.f0(primary)
                }
                val onPrimaryAction = primary as (Any?) -> Unit
                composer.p(false)
                composer.V(2104102942)
                // This callback depends on the entry point text rather than on the controller.
                val changedEntryPoint = composer.f(entryPoint)
                // Here the creation check uses f(entryPoint), not h(navController). A new
                // StringCallback of kind 1 is built when that check reports true or the slot holds
                // the sentinel.
                var entryPointCallback = composer.L()
                if (changedEntryPoint || entryPointCallback === empty) {
                    entryPointCallback = StringCallback(entryPoint, 1)
                    composer.f0(entryPointCallback)
                }
                val onEntryPointAction = entryPointCallback as ja.a
                composer.p(false)
                composer.V(2104123224)
                val changed = composer.h(navController)
                var navigate = composer.L()
                if (changed || navigate === empty) {
                    // NavAction 24 and the NavArgAction 24 above share a number but belong to
                    // different types.
                    navigate = NavAction(navController, 24)
                    composer.f0(navigate)
                }
                val onNavigate = navigate as ja.a
                composer.p(false)
                // The final argument is 48, passed unchanged, where every other screen call in
                // this method passes 0.
                AppScreens.TrialPaywall(
                    entryPoint,
                    onPrimaryAction,
                    onEntryPointAction,
                    onNavigate,
                    null,
                    composer,
                    48,
                )
            }
        }
        // Every branch falls through to this line, so invoke returns Unit whichever screen ran.
        return Unit
    }
}

/** The route table's one-argument actions are the navigation handler's kinds. */
internal typealias NavArgAction = NavigationHandler

/** The route table's back actions are the tracking action's kinds. */
typealias NavAction = TrackingAction
