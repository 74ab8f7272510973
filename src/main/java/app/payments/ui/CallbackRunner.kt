/*
 * Wraps one deferred UI callback: the stored kind picks which body runs when invoke is called, and
 * that body casts target and argument to the types it needs. A runner is built with its three
 * fields and does nothing until invoked. Most bodies return Unit, but kinds 0, 3 and 17 return the
 * value they build or fetch. Several bodies replace a state value with a compareAndSet retry loop,
 * and some use a Compose MutableState<Boolean> as a flag. A target or argument of the wrong type
 * fails with a ClassCastException only at invoke time.
 */
package app.payments.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import app.streaming.Analytics
import app.filmdetail.PlayerFilmUiState
import app.filmdetail.PlayerFilmViewModel
import app.launch.DeepLinkViewModel
import app.launch.NavigationHandler
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.launch
import app.stream2.OnboardingViewModel
import options.OptionItem
import tabs.TabItem
import team.DevSendViewModel
import team.EventDetailFlowHolder
import app.roster.ParseScreenshotCoroutine
import app.roster.PhotoItem
import app.roster.ScheduleCategory
import app.roster.ScheduleViewModel2 as ScheduleViewModel
import app.roster.SettingsViewModel
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.FilmTag
import tv.privelor.appspace.data.model.PromotableGame
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamResponse

/**
 * The target and argument are untyped, so the same class serves every branch; kind must match the
 * pair that was stored, because nothing checks it when the runner is built.
 */
class CallbackRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    /**
     * The return value depends on the branch: for kind 0 it is the value from e7.b_2, for kind 3
     * the value from H8.O_2, for kind 17 the response, and otherwise Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 inflates a layout into the shipping widget, then fetches fifteen child views
            // by ID: one country layout, seven edit texts and seven text input layouts.
            0 -> {
                // The target must be a Context, since the inflater is taken from it.
                val inflater = LayoutInflater.from(target as Context)
                // A null argument fails at once with the message "parent", before anything is
                // inflated.
                val widget = argument as ShippingInfoWidget?
                    ?: throw NullPointerException("parent")
                // Because the widget is passed as root, the inflated views are attached to it, so
                // the lookups below search the widget itself.
                inflater.inflate(2131558535, widget)
                // Each lookup sets missingId first, so the value left here after an early return
                // is the ID of the view that was not found.
                var missingId = 2131361980
                // Stops at the first missing view; its ID is reported below.
                val binding = run lookup@{
                    // A null from the lookup ends the block, but a view of the wrong class throws
                    // ClassCastException rather than yielding null.
                    val address = app.ui.dropdown.O0_2.e(widget, missingId) as CountryTextInputLayout? ?: return@lookup null
                    missingId = 2131362052
                    val name = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362053
                    val phone = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362055
                    val city = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362058
                    val line1 = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362059
                    val line2 = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362061
                    val state = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362062
                    val zip = app.ui.dropdown.O0_2.e(widget, missingId) as StripeEditText? ?: return@lookup null
                    missingId = 2131362487
                    val nameLayout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362488
                    val phoneLayout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362490
                    val cityLayout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362493
                    val line1Layout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362494
                    val line2Layout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362496
                    val stateLayout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null
                    missingId = 2131362497
                    val zipLayout = app.ui.dropdown.O0_2.e(widget, missingId) as TextInputLayout? ?: return@lookup null

                    // This value becomes the result of the lookup block, and so the return value
                    // of kind 0, only when all fifteen views were found.
                    e7.b_2(
                        widget,
                        address,
                        name,
                        phone,
                        city,
                        line1,
                        line2,
                        state,
                        zip,
                        nameLayout,
                        phoneLayout,
                        cityLayout,
                        line1Layout,
                        line2Layout,
                        stateLayout,
                        zipLayout,
                    )
                }
                // getResourceName turns the numeric ID into its resource name for the message.
                binding ?: throw NullPointerException(
                    "Missing required view with ID: " + widget.resources.getResourceName(missingId)
                )
            }
            // Kind 1 passes the argument to a one-argument function held as the target.
            1 -> {
                (target as Function1<F7.a, Any?>).invoke(argument as F7.a)
                Unit
            }
            2 -> {
                (target as F8.d_2).f(argument)
                Unit
            }
            // Kind 3 passes the target's fields to H8.O_2, with the argument in fourth place; w.d
            // is passed after w.i, not in field order.
            3 -> {
                val w = target as H8.w_2
                // The safe cast passes null when w.l is not an E8.p_2.
                H8.O_2(
                    w.a, w.b, w.c, argument as G8.a, w.e, w.f, w.g, w.h, w.i, w.d,
                    w.l as? E8.p_2, w.k, w.j, w.u, w.t, w.v,
                )
            }
            // Kind 4 runs the target and then the argument; if the first throws, the second does
            // not run.
            4 -> {
                (target as Function0<*>).invoke()
                (argument as Function0<*>).invoke()
                Unit
            }
            // Kind 5 calls b(true) on the target before running three steps on the argument in a
            // fixed order.
            5 -> {
                (target as v0.j_2).b(true)
                val r = argument as J7.r_2
                r.a()
                r.v.invoke()
                r.r.a(u7.d_2.G, null)
                Unit
            }
            // Kind 6 acts only when the polled status is Failed; in any other status nothing is
            // called.
            6 -> {
                val state = argument as MutableState<L8.r_2>
                if (state.value.c == L8.q_2.Failed) {
                    ((target as PollingActivity).T.value as L8.E_2).b()
                }
                Unit
            }
            7 -> {
                // Kind 7 reads the current state value once and passes a P8.d_2 built from its a_2
                // field to the target.
                val state = argument as MutableState<P8.a>
                val d = P8.d_2(state.value.a_2)
                (target as P8.F_2).a(d)
                Unit
            }
            // Kind 8 derives a value from the target and argument, then sends it through the
            // target's z.
            8 -> {
                val o = argument as O7.o_2
                val d = target as S8.d_2
                val f = V9.G_2.x(d, o)
                d.z.e(F8.f_2(f))
                Unit
            }
            // Kind 9 calls w.s only on the first invoke while the flag is false; for example, the
            // first call sees false, runs s and sets true, and later calls do nothing until the
            // flag is reset.
            9 -> {
                val state = argument as MutableState<Boolean>
                if (!state.value) {
                    (target as H8.w_2).s.invoke()
                }
                // The flag is set to true even when it was already true.
                state.value = true
                Unit
            }
            10 -> {
                // Kind 10 clears the flag before notifying the argument, so the flag is already
                // false when c runs.
                val state = target as MutableState<Boolean>
                state.value = false
                (argument as P8.h0_2).c(P8.A2_2.v)
                Unit
            }
            // Kind 11 wraps the argument's a_2 in R8.J_2 and hands it to the target.
            11 -> {
                (target as R8.p_2).b(R8.J_2((argument as N7.g_2).a_2))
                Unit
            }
            // Kind 12 also runs only once, but the flag is set after the call, so if a throws, the
            // flag stays false and the next invoke tries again.
            12 -> {
                val state = argument as MutableState<Boolean>
                if (!state.value) {
                    (target as R8.q_2).a(R8.Q_2.a)
                    state.value = true
                }
                Unit
            }
            // Kind 13 lowers the flag and then clears every deep link field on the manager,
            // marking it inactive.
            13 -> {
                (argument as MutableState<Boolean>).value = false
                val manager = (target as DeepLinkViewModel).deepLinkManager
                manager.code.h(null)
                manager.link.h(null)
                manager.active = false
                manager.source.h(null)
                manager.destination.h(null)
                Unit
            }
            14 -> {
                val h = target as TabItem
                // The analytics event is sent before navigation, with the tab's title as its only
                // property.
                Analytics.track("Tab Viewed", mapOf(Pair("tab_name", h.title)))
                val h1 = argument as l3.H_2
                // The argument navigates to the tab's route, and the NavigationHandler receives
                // the same navigator.
                h1.n(h.route, NavigationHandler(h1, 1))
                Unit
            }
            15 -> {
                // Kind 15 builds the route from the roster member's id; id 42 gives
                // "devAreasSend/42".
                val id = (argument as RosterMember).id
                l3.s_2.p(target as l3.H_2, "devAreasSend/$id", null, 6)
                Unit
            }
            16 -> {
                (target as Function1<TeamResponse, Any?>).invoke(argument as TeamResponse)
                Unit
            }
            // Kind 17 sends a blocking HTTPS request on the calling thread and returns the
            // response.
            17 -> {
                val e = target as La.e_2
                val q = argument as U6.Q_2
                // The connection is configured with the request's fields before it is wrapped and
                // executed.
                val serializeFields = C8.c_2(12)
                val conn = URL(q.f()).openConnection() as HttpsURLConnection
                serializeFields.invoke(conn, q)
                val connection = U6.N_2(conn)
                val originalRequestUrl = q.f()
                val v = e.v as M6.d_2
                // On success the response's text is logged through v.c; any exception goes to the
                // handler below.
                val result = kotlin.runCatching {
                    val response = connection.a()
                    v.c(response.toString())
                    response
                }
                result.getOrElse {
                    // The failure is logged first; an IOException is then rethrown after V9.G_2.w
                    // is applied to it with the request URL, and any other exception is rethrown
                    // unchanged.
                    v.b("Exception while making Stripe API request", it)
                    throw if (it is IOException) V9.G_2.w(it, originalRequestUrl) else it
                }
            }
            18 -> {
                (target as Function1<PromotableGame, Any?>).invoke(argument as PromotableGame)
                Unit
            }
            // Kind 19 toggles one recurrence day and always marks the event as recurring.
            19 -> {
                val d = target as EventDetailFlowHolder
                val vv = argument as String
                // Retry until the state update is not overtaken by another one.
                while (true) {
                    val f = d.state
                    val s = f.value
                    // The day set is copied so the old state value stays unchanged if
                    // compareAndSet fails and the loop retries. For example, {MON} with MON gives
                    // an empty set, yet isRecurring is still true; {MON} with TUE gives {MON,
                    // TUE}.
                    val c1 = s.recurrenceDays.toMutableSet()
                    if (c1.contains(vv)) c1.remove(vv) else c1.add(vv)
                    if (f.compareAndSet(s, s.copy(recurrenceDays = c1, isRecurring = true))) break
                }
                Unit
            }
            // Kind 20 replaces the event type and retries until no other update has come in
            // between.
            20 -> {
                val d = target as EventDetailFlowHolder
                val vv = argument as EventType
                while (true) {
                    val f = d.state
                    val s = f.value
                    if (f.compareAndSet(s, s.copy(eventType = vv))) break
                }
                Unit
            }
            // Kind 21 toggles one area in the selected set with the same retry loop; minus and
            // plus give new sets, so the read value is never changed.
            21 -> {
                val r = target as DevSendViewModel
                val area = argument as String
                while (true) {
                    val f = r.state
                    val s = f.value
                    val selected = if (s.selectedAreas.contains(area)) {
                        s.selectedAreas - area
                    } else {
                        s.selectedAreas + area
                    }
                    if (f.compareAndSet(s, s.copy(selectedAreas = selected))) break
                }
                Unit
            }
            // Kind 22 stores the target member as the selected one, replacing any earlier choice.
            22 -> {
                (argument as MutableState<RosterMember?>).value = target as RosterMember
                Unit
            }
            23 -> {
                // Kind 23 passes the photo's id to the target function.
                val id = (argument as PhotoItem).id
                (target as Function1<Int?, Any?>).invoke(id)
                Unit
            }
            24 -> {
                (target as Function1<OptionItem, Any?>).invoke(argument as OptionItem)
                Unit
            }
            25 -> {
                // Kind 25 does nothing when no image bytes are held.
                val v = target as SettingsViewModel
                val name = argument as String
                val g = v.state
                val state = g.value
                val image = state.imageBytes
                if (image != null) {
                    val teamId = v.teamRepository.selection.selectedTeamId.value
                    // With a team selected, parsing runs in a coroutine in the view model's scope,
                    // with the image, state and name captured at this moment.
                    if (!teamId.isNullOrBlank()) {
                        v.viewModelScope.launch(
                            Oc.h_2.a,
                            block = ParseScreenshotCoroutine(v, image, state, teamId, name, null),
                        )
                    } else {
                        // A null or blank team id sets an error message through a retry loop
                        // instead of launching.
                        while (true) {
                            val current = g.value
                            if (g.compareAndSet(current, current.copy(errorMessage = "Select a team before importing a roster."))) break
                        }
                    }
                }
                Unit
            }
            26 -> {
                val h = target as ScheduleViewModel
                val category = argument as ScheduleCategory
                // Kind 26 stores the category first, so the state already shows it while the
                // schedule loads.
                while (true) {
                    val f = h.state
                    val c = f.value
                    if (f.compareAndSet(c, c.copy(activeCategory = category))) break
                }
                // The selection is read again after the update, so it reflects the state as it is
                // at that point.
                val selection = h.state.value.selection
                h.loadSchedule(selection, category)
                Unit
            }
            27 -> {
                // Kind 27 reloads the film only when the UI state holds a film id.
                val state = argument as MutableState<PlayerFilmUiState>
                val film = state.value.filmId
                if (film != null) {
                    (target as PlayerFilmViewModel).loadFilm(film)
                }
                Unit
            }
            28 -> {
                (target as Function1<FilmTag, Any?>).invoke(argument as FilmTag)
                Unit
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here and passes the
                // argument to the onboarding view model as new input.
                val vm = target as OnboardingViewModel
                vm.updateInput(argument as String)
                Unit
            }
        }
}
