/*
 * Builds one of four pieces of roster screen content, chosen by the kind that each constructor
 * fixes: an attendance entry list, the event editor form, the team schedule list, or a row of
 * player chips. Every constructor stores its inputs in the same three untyped slots, primary,
 * state and extra, and invoke casts them back to the types its branch expects. The slot layout of
 * each constructor must therefore match the branch it feeds. Each branch first tests the changed
 * flags and may return early. Otherwise it reads the current state value, reuses or rebuilds each
 * click or change callback through the composer, and passes those callbacks and tint to the
 * drawing helpers. The callbacks send user input back to the view model or the supplied function.
 */
package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import android.content.Context
import app.attendance.AttendanceSheet
import app.callback.CallbackWrapper
import app.dialogs.DialogAction
import app.film.PlayerCallback
import app.film.PlayerChip
import app.form.EventForm
import app.handlers.SheetAction
import app.toggles.ToggleAction
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.FilmPlayer

/**
 * Composable content lambdas of the roster screens; [kind] selects the content that [invoke] draws.
 */
@Suppress("UNCHECKED_CAST")
class EventDetailLambda : ja.n_2<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by whichever constructor ran, from 0 to 3, and never reassigned. invoke branches on
     * it: 0 draws the attendance list, 1 the editor form, 2 goes to scheduleItem, and every other
     * value, which in practice is 3, draws the player chips.
     */
    @JvmField
    val kind: Int

    /**
     * Color value passed unchanged to every helper in every kind. It drives accents, switch colors
     * and the selected state of the weekday and player chips.
     */
    @JvmField
    val tint: Long

    /**
     * First of three untyped slots whose content depends on kind: the view model for kinds 0 and
     * 1, the event callback for kind 2, and the player list for kind 3. state holds a state holder
     * for kinds 0 to 2 and the selected roster id for kind 3. extra holds the selection holder,
     * the Context, the schedule view model or the player click function. invoke casts without
     * checks, so a constructor and its branch must always change together or a ClassCastException
     * follows.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(tint: Long, viewModel: AttendanceViewModel, uiState: e0.W, selection: e0.W) {
        // Attendance list: the view model goes to primary and uiState to state, which branch 0
        // reads for its entries. selection goes to extra and only reaches the SheetAction
        // callback.
        kind = 0
        this.tint = tint
        primary = viewModel
        state = uiState
        extra = selection
    }

    /**
     * Schedule list: unlike the other constructors, the callback goes to primary and the view
     * model to extra, matching the casts in scheduleItem.
     */
    constructor(tint: Long, onEvent: Function1<*, *>, viewModel: ScheduleViewModel, uiState: e0.W) {
        kind = 2
        this.tint = tint
        primary = onEvent
        extra = viewModel
        state = uiState
    }

    /**
     * Event editor: the Context kept in extra is read only by the repeat Ends row, where it is
     * handed to DialogAction together with the draft holder and view model.
     */
    constructor(viewModel: EventEditorViewModel, tint: Long, draftState: e0.W, context: Context) {
        kind = 1
        primary = viewModel
        this.tint = tint
        state = draftState
        extra = context
    }

    /**
     * Player chips: selectedRosterId may be null, in which case state is null and each player's
     * rosterId is compared against null in the else branch of invoke.
     */
    constructor(players: List<*>, selectedRosterId: String?, tint: Long, onPlayerClick: Function1<*, *>) {
        kind = 3
        primary = players
        state = selectedRosterId
        this.tint = tint
        extra = onPlayerClick
    }

    /** Lazy list item with the team schedule. */
    private fun scheduleItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is not read here; p2 and p3 carry the composer and the integer changed flags, the
        // same as in the other branches.
        val composer = p2 as e0.q_2
        val changed = (p3 as Number).toInt()
        // 0x11 keeps the values 16 and 1, and the result equals 16 only when 16 is set and 1 is
        // clear. For example, changed 16 gives 16 and goes on to composer.C(), while changed 17
        // gives 17 and always draws. P replaces drawing only when both tests hold.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val uiState: e0.O0_2 = state as e0.W
            // Events and role are both read from the current value of the uiState holder in this
            // pass, so a new state value reaches eventList through these two reads.
            val events = (uiState.value as ScheduleUiState).events
            // isCoach is true only when role equals one of these four strings exactly, case
            // included. Any other role, such as an upper-case spelling, gives false, and the flag
            // is passed to eventList.
            val isCoach = listOf("director", "coach", "head_coach", "assistant_coach")
                .contains((uiState.value as ScheduleUiState).role)
            composer.V(-2585444)
            val onEvent = primary as Function1<*, *>
            val eventChanged = composer.f(onEvent)
            var cachedEvent = composer.L()
            val empty = e0.l.a
            // The click wrapper is rebuilt when composer.f reports that onEvent changed or when L
            // returns the empty marker. Otherwise the value from L is cast and used as it is, so
            // eventList keeps seeing the same callback object until onEvent changes.
            if (eventChanged || cachedEvent === empty) {
                cachedEvent = CallbackWrapper(4, onEvent)
                composer.f0(cachedEvent)
            }
            val onEventClick = cachedEvent as (Any?) -> Unit
            composer.p(false)
            composer.V(-2577853)
            val viewModel = extra as ScheduleViewModel
            val viewModelChanged = composer.h(viewModel)
            var cachedAction = composer.L()
            if (viewModelChanged || cachedAction === empty) {
                // The same rule applies here, keyed on the schedule view model through composer.h.
                // The resulting ScheduleAction is cast to a one-argument function and becomes the
                // action handler.
                cachedAction = ScheduleAction(viewModel, 1)
                composer.f0(cachedAction)
            }
            val onAction = cachedAction as (Any?) -> Unit
            composer.p(false)
            // Both callbacks are cast to one-argument functions before this call, so
            // CallbackWrapper and ScheduleAction must implement that type or the casts above
            // throw.
            ScheduleSection.eventList(events, tint, isCoach, onEventClick, onAction, composer, 0)
        }
        // Returns Unit on both paths so that invoke can return this result directly for kind 2.
        return Unit
    }

    /**
     * Of the three arguments, only kind 1 reads p1, as padding. Every kind casts p2 to the
     * composer and p3 to a Number for the changed flags, so a p3 that is not a Number throws
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier and empty are read once and shared by all branches. modifier starts every
        // layout chain below, and empty is the marker that each callback cache compares against by
        // identity.
        val modifier = q0.o_2.b
        val empty = e0.l.a
        return when (kind) {
            0 -> {
                val composer = p2 as e0.q_2
                val changed = (p3 as Number).toInt()
                // Same 0x11 test as in scheduleItem: flags of 16 with composer.C() true lead to P
                // and an early return, before state is read.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                    return Unit
                }
                // Entries are read from the holder's current value on every pass that gets this
                // far, so new attendance state reaches entryList through this line.
                val entries = ((state as e0.W).value as AttendanceState).entries
                composer.V(-1098402236)
                val viewModel = primary as AttendanceViewModel
                val viewModelChanged = composer.h(viewModel)
                var cached = composer.L()
                // This cache is keyed only on the view model. The selection holder from extra is
                // captured when the SheetAction is first built and is not compared on later
                // passes.
                if (viewModelChanged || cached === empty) {
                    val selection = extra as e0.W
                    cached = SheetAction(viewModel, 21, selection)
                    composer.f0(cached)
                }
                val onSelect = cached as (Any?) -> Unit
                composer.p(false)
                // entryList receives the entries, tint and the selection callback; 0 is passed as
                // its flags argument.
                AttendanceSheet.entryList(entries, tint, onSelect, composer, 0)
                Unit
            }
            1 -> {
                // This is the only branch that reads p1; the caller must pass the padding object
                // here, or the cast fails.
                val padding = p1 as I.n0_2
                val composer = p2 as e0.q_2
                val changed = (p3 as Number).toInt()
                // When the values 2 and 4 are both clear in changed, they are filled in here: 4 if
                // composer.f(padding) is true, else 2. For example, changed 0 with f false gives
                // dirty 2, and changed 16 with f false gives 18. When either value is already set,
                // changed is used as it is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                // 0x13 keeps the values 16, 2 and 1, so the result is 18 only when 16 and 2 are
                // set and 1 is clear; only then can composer.C() lead to P and an early return.
                // Dirty 20, from f returning true, masks to 16 and always draws.
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.P()
                    return Unit
                }
                // The outer modifier chain combines modifier, the padding from p1, and a value
                // from u4.d_2.P(composer), all passed through I.d_2.j. The whole form column below
                // is built on this chain.
                val scrolling = I.d_2.j(
                    u4.d_2.T(
                        androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.d(modifier), padding),
                        u4.d_2.P(composer),
                    ),
                )
                // 16f is used three times: as the column's own padding, as the gap given to I.l.i,
                // and as the Ends row padding. Changing it moves all three together.
                val spacing = 16f
                val contentModifier = androidx.compose.foundation.layout.a.l(scrolling, spacing)
                val arrangement = I.l.i(spacing)
                val start = q0.b_2.C
                // Each layout block gathers its policy, hash, locals and materialized modifier
                // before Z, then passes them to e0.d_2.X with the P0.j_2 setters. The same
                // sequence repeats for every layout block in this branch, each with its own names.
                val columnPolicy = I.y_2.a(arrangement, start, composer, 6)
                val columnHash = e0.d_2.J(composer)
                val columnLocals = composer.y()
                val columnModifier = q0.a.d(composer, contentModifier)
                val columnFactory = P0.j_2.a()
                composer.Z()
                // composer.B() chooses between l with the factory and i0. Every layout block in
                // this branch opens with this same two-way choice.
                if (composer.B()) {
                    composer.l(columnFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.c(), columnPolicy)
                e0.d_2.X(composer, P0.j_2.e(), columnLocals)
                val setColumnHash = P0.j_2.b()
                // The hash is handed to B.a.t when composer.B() is true or when L returns a value
                // different from columnHash. This comparison runs on every pass that reaches the
                // column.
                if (composer.B() || composer.L() != columnHash) {
                    B.a.t(columnHash, composer, columnHash, setColumnHash)
                }
                e0.d_2.X(composer, P0.j_2.d(), columnModifier)
                // The form order is fixed: event type, details, start, optional end and items,
                // location, address, game options or repeat, notes, then streaming for games. Each
                // block decides whether to appear from the draft as read at that point.
                EventForm.sectionTitle("Event Type", composer, 6)
                val typeRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                val viewModel = primary as EventEditorViewModel
                val draftState = state as e0.W
                // The event type row's content is an EditorContent built from tint, the view model
                // and the draft holder. It is handed to m0.f_2.b together with the constant shown,
                // and that constant is not used anywhere else.
                a0.e3_2.b(
                    typeRowModifier,
                    0.0f,
                    m0.f_2.b(-824573738, EditorContent(tint, viewModel, draftState, 2), composer),
                    composer,
                    390,
                )
                // EventForm.draft(draftState) is called again for each field instead of being held
                // in a local, so each read reflects the draft at the moment of that call.
                val type = EventForm.draft(draftState).eventType()
                val game = EventType.GAME
                // The heading reads Game Details for GAME and Details for every other event type.
                EventForm.sectionTitle(if (type == game) "Game Details" else "Details", composer, 0)
                // Games ask for an opponent name in place of a title. The two fields write through
                // different EditorFieldAction indexes: 9 for the opponent name and 1 for the
                // title.
                if (EventForm.draft(draftState).eventType() == game) {
                    composer.V(-1991140910)
                    val opponentName = EventForm.draft(draftState).opponentName
                    composer.V(-64226851)
                    // Each field callback is rebuilt only when composer.h reports that the view
                    // model changed or when L returns the empty marker. Otherwise the value from L
                    // is cast and used, so each field index keeps one EditorFieldAction from pass
                    // to pass.
                    val opponentChanged = composer.h(viewModel)
                    var cachedOpponent = composer.L()
                    if (opponentChanged || cachedOpponent === empty) {
                        cachedOpponent = EditorFieldAction(viewModel, 9)
                        composer.f0(cachedOpponent)
                    }
                    val onOpponentChange = cachedOpponent as (Any?) -> Unit
                    composer.s()
                    EventForm.textInput(opponentName, onOpponentChange, "Opponent Name", tint, 0, 0, null, composer, 384, 112)
                    composer.s()
                } else {
                    composer.V(-1990861848)
                    val title = EventForm.draft(draftState).title
                    composer.V(-64218058)
                    val titleChanged = composer.h(viewModel)
                    var cachedTitle = composer.L()
                    if (titleChanged || cachedTitle === empty) {
                        cachedTitle = EditorFieldAction(viewModel, 1)
                        composer.f0(cachedTitle)
                    }
                    val onTitleChange = cachedTitle as (Any?) -> Unit
                    composer.s()
                    EventForm.textInput(title, onTitleChange, "Title", tint, 0, 0, null, composer, 384, 112)
                    composer.s()
                }
                // The start date is shown for every event type. It may be null, and dateInput
                // receives it as it is.
                val startDate: Date? = EventForm.draft(draftState).start
                composer.V(-64208326)
                val startChanged = composer.h(viewModel)
                var cachedStart = composer.L()
                if (startChanged || cachedStart === empty) {
                    cachedStart = EditorFieldAction(viewModel, 2)
                    composer.f0(cachedStart)
                }
                val onStartChange = cachedStart as (Any?) -> Unit
                composer.s()
                EventForm.dateInput("Start", startDate, onStartChange, tint, composer, 6)
                composer.V(-64204765)
                // The end date is shown for every type except GAME, so a game draft shows only a
                // start date.
                if (EventForm.draft(draftState).eventType() != game) {
                    val endDate: Date? = EventForm.draft(draftState).end
                    composer.V(-64199080)
                    val endChanged = composer.h(viewModel)
                    var cachedEnd = composer.L()
                    if (endChanged || cachedEnd === empty) {
                        cachedEnd = EditorFieldAction(viewModel, 3)
                        composer.f0(cachedEnd)
                    }
                    val onEndChange = cachedEnd as (Any?) -> Unit
                    composer.s()
                    EventForm.dateInput("End", endDate, onEndChange, tint, composer, 6)
                }
                composer.s()
                composer.V(-64189958)
                // The item list is drawn only when the draft already holds items. When the list is
                // empty, neither the items nor the add callback are drawn here.
                if (!EventForm.draft(draftState).items.isEmpty()) {
                    val items = EventForm.draft(draftState).items
                    composer.V(-64184447)
                    val itemChanged = composer.h(viewModel)
                    var cachedItem = composer.L()
                    if (itemChanged || cachedItem === empty) {
                        cachedItem = EditorFieldAction(viewModel, 4)
                        composer.f0(cachedItem)
                    }
                    val onItemChange = cachedItem as (Any?) -> Unit
                    composer.s()
                    composer.V(-64182041)
                    val addChanged = composer.h(viewModel)
                    var cachedAdd = composer.L()
                    if (addChanged || cachedAdd === empty) {
                        // The add callback is an EditorAction rather than an EditorFieldAction and
                        // is cast to ja.a, unlike the value callbacks, which are cast to
                        // one-argument functions.
                        cachedAdd = EditorAction(viewModel, 3)
                        composer.f0(cachedAdd)
                    }
                    val onItemAdd = cachedAdd as ja.a
                    composer.s()
                    EventForm.itemList(items, onItemChange, onItemAdd, tint, composer, 0)
                }
                composer.s()
                val location = EventForm.draft(draftState).location
                composer.V(-64174855)
                val locationChanged = composer.h(viewModel)
                var cachedLocation = composer.L()
                if (locationChanged || cachedLocation === empty) {
                    cachedLocation = EditorFieldAction(viewModel, 5)
                    composer.f0(cachedLocation)
                }
                val onLocationChange = cachedLocation as (Any?) -> Unit
                composer.s()
                // The location label becomes Location or Zoom Link only for MEETING events; every
                // other type shows Location.
                EventForm.textInput(
                    location,
                    onLocationChange,
                    if (EventForm.draft(draftState).eventType() == EventType.MEETING) "Location or Zoom Link" else "Location",
                    tint, 0, 0, null, composer, 0, 112,
                )
                // The address field is shown for every type and does not depend on the game or
                // repeat blocks below.
                val address = EventForm.draft(draftState).address
                composer.V(-64165152)
                val addressChanged = composer.h(viewModel)
                var cachedAddress = composer.L()
                if (addressChanged || cachedAddress === empty) {
                    cachedAddress = EditorFieldAction(viewModel, 6)
                    composer.f0(cachedAddress)
                }
                val onAddressChange = cachedAddress as (Any?) -> Unit
                composer.s()
                EventForm.textInput(address, onAddressChange, "Address (for Maps link)", tint, 0, 0, null, composer, 384, 112)
                composer.V(-64157868)
                val currentType = EventForm.draft(draftState).eventType()
                val centerVertically = q0.b_2.A
                // Game Options holds, in order, the arrival switch row, an optional Arrive By date
                // and a uniform field. Non-game events skip the whole block.
                if (currentType == game) {
                    EventForm.sectionTitle("Game Options", composer, 6)
                    val arrivalRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                    val arrivalRowPolicy = I.u0_2.b(I.l.b(), centerVertically, composer, 54)
                    val arrivalRowHash = e0.d_2.J(composer)
                    val arrivalRowLocals = composer.y()
                    val arrivalRowMaterialized = q0.a.d(composer, arrivalRowModifier)
                    val arrivalRowFactory = P0.j_2.a()
                    composer.Z()
                    if (composer.B()) {
                        composer.l(arrivalRowFactory)
                    } else {
                        composer.i0()
                    }
                    // For rows, P9.b_2.f takes the policy and locals in one call and returns the
                    // hash setter, whereas the column above used separate e0.d_2.X calls for them.
                    val setArrivalRowHash = P9.b_2.f(composer, arrivalRowPolicy, composer, arrivalRowLocals)
                    if (composer.B() || composer.L() != arrivalRowHash) {
                        B.a.t(arrivalRowHash, composer, arrivalRowHash, setArrivalRowHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d(), arrivalRowMaterialized)
                    app.ui2.I3_2.b(
                        "Set Arrival Time", null, x0.K_2.x(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066,
                    )
                    val hasArrivalTime = EventForm.draft(draftState).hasArrivalTime
                    composer.V(-1973826881)
                    val arrivalToggleChanged = composer.h(viewModel)
                    var cachedArrivalToggle = composer.L()
                    if (arrivalToggleChanged || cachedArrivalToggle === empty) {
                        // Index 7 is the arrival switch's change callback. The Arrive By date
                        // below appears on any pass where the draft's hasArrivalTime reads true.
                        cachedArrivalToggle = EditorFieldAction(viewModel, 7)
                        composer.f0(cachedArrivalToggle)
                    }
                    val onArrivalToggle = cachedArrivalToggle as (Any?) -> Unit
                    composer.s()
                    androidx.compose.material3.d_2.a(
                        hasArrivalTime, onArrivalToggle, null, null, false,
                        app.ui2.L1_2.j(0L, tint, 0L, 0L, composer, 65533), null, composer, 0, 92,
                    )
                    // Pairs with the Z that opened the arrival row, so the date and uniform fields
                    // below sit in the outer column rather than in the row.
                    composer.r()
                    composer.V(-64136479)
                    // The arrival date may be null when shown; dateInput receives it as it is,
                    // with its own callback at index 8.
                    if (EventForm.draft(draftState).hasArrivalTime) {
                        val arrivalTime: Date? = EventForm.draft(draftState).arrivalTime
                        composer.V(-64130372)
                        val arrivalChanged = composer.h(viewModel)
                        var cachedArrival = composer.L()
                        if (arrivalChanged || cachedArrival === empty) {
                            cachedArrival = EditorFieldAction(viewModel, 8)
                            composer.f0(cachedArrival)
                        }
                        val onArrivalChange = cachedArrival as (Any?) -> Unit
                        composer.s()
                        EventForm.dateInput("Arrive By", arrivalTime, onArrivalChange, tint, composer, 6)
                    }
                    composer.s()
                    val uniform = EventForm.draft(draftState).uniform
                    composer.V(-64122792)
                    val uniformChanged = composer.h(viewModel)
                    var cachedUniform = composer.L()
                    if (uniformChanged || cachedUniform === empty) {
                        cachedUniform = EditorFieldAction(viewModel, 10)
                        composer.f0(cachedUniform)
                    }
                    val onUniformChange = cachedUniform as (Any?) -> Unit
                    composer.s()
                    // Uniform text uses index 10 and is shown for every game, whether or not an
                    // arrival time is set.
                    EventForm.textInput(uniform, onUniformChange, "Uniform (e.g. White / Home)", tint, 0, 0, null, composer, 384, 112)
                }
                composer.s()
                composer.V(-64109817)
                // Repeat options appear only for non-game events whose draft does not have editing
                // set. A game, or a draft being edited, shows no Repeat section at all.
                if (EventForm.draft(draftState).eventType() != game && !EventForm.draft(draftState).editing) {
                    EventForm.sectionTitle("Repeat", composer, 6)
                    val repeatRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                    val repeatRowPolicy = I.u0_2.b(I.l.b(), centerVertically, composer, 54)
                    val repeatRowHash = e0.d_2.J(composer)
                    val repeatRowLocals = composer.y()
                    val repeatRowMaterialized = q0.a.d(composer, repeatRowModifier)
                    val repeatRowFactory = P0.j_2.a()
                    composer.Z()
                    if (composer.B()) {
                        composer.l(repeatRowFactory)
                    } else {
                        composer.i0()
                    }
                    val setRepeatRowHash = P9.b_2.f(composer, repeatRowPolicy, composer, repeatRowLocals)
                    if (composer.B() || composer.L() != repeatRowHash) {
                        B.a.t(repeatRowHash, composer, repeatRowHash, setRepeatRowHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d(), repeatRowMaterialized)
                    app.ui2.I3_2.b(
                        "Repeat Weekly", null, x0.K_2.x(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 390, 0, 131066,
                    )
                    val repeatWeekly = EventForm.draft(draftState).repeatWeekly
                    composer.V(-1973781855)
                    val repeatToggleChanged = composer.h(viewModel)
                    var cachedRepeatToggle = composer.L()
                    if (repeatToggleChanged || cachedRepeatToggle === empty) {
                        cachedRepeatToggle = EditorFieldAction(viewModel, 11)
                        composer.f0(cachedRepeatToggle)
                    }
                    val onRepeatToggle = cachedRepeatToggle as (Any?) -> Unit
                    composer.s()
                    androidx.compose.material3.d_2.a(
                        repeatWeekly, onRepeatToggle, null, null, false,
                        app.ui2.L1_2.j(0L, tint, 0L, 0L, composer, 65533), null, composer, 0, 92,
                    )
                    composer.r()
                    // The weekday chips, the empty-selection warning and the Ends row appear only
                    // while repeatWeekly reads true. Turning the switch off hides them but does
                    // not change repeatDays here.
                    if (EventForm.draft(draftState).repeatWeekly) {
                        // Weekday codes paired with their one-letter labels.
                        val days: Iterable<Pair<*, *>> = listOf(
                            y5.b_2.t0("SU", "S"), y5.b_2.t0("MO", "M"),
                            y5.b_2.t0("TU", "T"), y5.b_2.t0("WE", "W"), y5.b_2.t0("TH", "T"),
                            y5.b_2.t0("FR", "F"), y5.b_2.t0("SA", "S"),
                        )
                        val daysRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        val daysRowPolicy = I.u0_2.b(I.l.b(), q0.b_2.z, composer, 6)
                        val daysRowHash = e0.d_2.J(composer)
                        val daysRowLocals = composer.y()
                        val daysRowMaterialized = q0.a.d(composer, daysRowModifier)
                        val daysRowFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(daysRowFactory)
                        } else {
                            composer.i0()
                        }
                        val setDaysRowHash = P9.b_2.f(composer, daysRowPolicy, composer, daysRowLocals)
                        if (composer.B() || composer.L() != daysRowHash) {
                            B.a.t(daysRowHash, composer, daysRowHash, setDaysRowHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), daysRowMaterialized)
                        composer.V(-1973756685)
                        // Days are drawn in list order, starting with SU. The labels T and S each
                        // appear twice, so only the two-letter code tells those chips apart.
                        for (day in days) {
                            val code = day.first as String
                            val label = day.second as String
                            // Selection is membership of the code in repeatDays. For example, if
                            // repeatDays holds MO and WE, the M and W chips use tint and the other
                            // five use the fixed color below.
                            val selected = EventForm.draft(draftState).repeatDays.contains(code)
                            val daySize = androidx.compose.foundation.layout.c_2.o(modifier, 40f)
                            // Unselected chips use the fixed color from x0.K_2.d; the Ends row
                            // reuses the same value as its background.
                            val dayColor: Long = if (selected) {
                                tint
                            } else {
                                x0.K_2.d(4280953386L)
                            }
                            val dayBackground = androidx.compose.foundation.a.b(daySize, dayColor, P.f_2.b(20f))
                            composer.V(-478634783)
                            // This cache is keyed on both the view model and the day code, so a
                            // chip's ToggleAction is rebuilt whenever either one changes and
                            // always carries that chip's code.
                            val dayChanged = composer.h(viewModel) or composer.f(code)
                            var cachedDay = composer.L()
                            if (dayChanged || cachedDay === empty) {
                                cachedDay = ToggleAction(viewModel, 19, code)
                                composer.f0(cachedDay)
                            }
                            val onDayClick = cachedDay as ja.a
                            composer.s()
                            // The click handler wraps the sized, colored background built above,
                            // so a tap anywhere on the chip calls the ToggleAction for its code.
                            val dayClickable = androidx.compose.foundation.a.f(null, onDayClick, dayBackground, false, 7)
                            val dayBoxPolicy = I.r_2.e(q0.b_2.u, false)
                            val dayBoxHash = e0.d_2.J(composer)
                            val dayBoxLocals = composer.y()
                            val dayBoxMaterialized = q0.a.d(composer, dayClickable)
                            val dayBoxFactory = P0.j_2.a()
                            composer.Z()
                            if (composer.B()) {
                                composer.l(dayBoxFactory)
                            } else {
                                composer.i0()
                            }
                            e0.d_2.X(composer, P0.j_2.c(), dayBoxPolicy)
                            e0.d_2.X(composer, P0.j_2.e(), dayBoxLocals)
                            val setDayBoxHash = P0.j_2.b()
                            if (composer.B() || composer.L() != dayBoxHash) {
                                B.a.t(dayBoxHash, composer, dayBoxHash, setDayBoxHash)
                            }
                            e0.d_2.X(composer, P0.j_2.d(), dayBoxMaterialized)
                            // The label color follows selection: x0.K_2.x() for a selected chip
                            // and x0.K_2.w() for the others, so the label changes color along with
                            // the background.
                            val dayTextColor = if (selected) x0.K_2.x() else x0.K_2.w()
                            val dayWeight = FontWeights.dayLabel()
                            app.ui2.I3_2.b(
                                label, null, dayTextColor, X.c_2.E(14), null, dayWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026,
                            )
                            composer.r()
                        }
                        composer.s()
                        composer.r()
                        composer.V(-64038141)
                        // The warning text is drawn while the switch is on and repeatDays is
                        // empty. This code only shows the text and blocks nothing.
                        if (EventForm.draft(draftState).repeatDays.isEmpty()) {
                            app.ui2.I3_2.b(
                                "Pick at least one day", null, x0.K_2.d(4294929259L), X.c_2.E(12), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058,
                            )
                        }
                        composer.s()
                        // Locale.US fixes the weekday and month names regardless of the device
                        // locale. The pattern gives an abbreviated weekday, abbreviated month,
                        // unpadded day of month and four-digit year.
                        val locale = Locale.US
                        // A new formatter is created on every pass that reaches this block and is
                        // used only in this pass.
                        val endsFormat: DateFormat = SimpleDateFormat("EEE, MMM d, yyyy", locale)
                        val endsBackground = androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.f(modifier),
                            x0.K_2.d(4280953386L), P.f_2.b(8f),
                        )
                        composer.V(-64013828)
                        val draftChanged = composer.f(draftState)
                        val context = extra as Context
                        // Unlike the field callbacks, the Ends callback depends on the draft
                        // holder, the Context and the view model, so a change in any of the three
                        // builds a new DialogAction.
                        val endsChanged = draftChanged or composer.h(context) or composer.h(viewModel)
                        var cachedEnds = composer.L()
                        if (endsChanged || cachedEnds === empty) {
                            cachedEnds = DialogAction(context, draftState, viewModel, 9)
                            composer.f0(cachedEnds)
                        }
                        val onEndsClick = cachedEnds as ja.a
                        composer.s()
                        // The Ends row is clickable over its background and padded by the same 16f
                        // spacing; a tap calls the DialogAction.
                        val endsRowModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.a.f(null, onEndsClick, endsBackground, false, 7), spacing,
                        )
                        val endsRowPolicy = I.u0_2.b(I.l.a, centerVertically, composer, 48)
                        val endsRowHash = e0.d_2.J(composer)
                        val endsRowLocals = composer.y()
                        val endsRowMaterialized = q0.a.d(composer, endsRowModifier)
                        val endsRowFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(endsRowFactory)
                        } else {
                            composer.i0()
                        }
                        val setEndsRowHash = P9.b_2.f(composer, endsRowPolicy, composer, endsRowLocals)
                        if (composer.B() || composer.L() != endsRowHash) {
                            B.a.t(endsRowHash, composer, endsRowHash, setEndsRowHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), endsRowMaterialized)
                        // The calendar icon is drawn at 20f in tint, followed by I.d_2.b with a
                        // 12f-sized modifier, before the text column holding the Ends label and
                        // date.
                        a0.z1_2.a(AppIcons.calendar(), null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), tint, composer, 432, 0)
                        I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 12f))
                        val endsColumnPolicy = I.y_2.a(I.l.c, start, composer, 0)
                        val endsColumnHash = e0.d_2.J(composer)
                        val endsColumnLocals = composer.y()
                        val endsColumnMaterialized = q0.a.d(composer, modifier)
                        val endsColumnFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(endsColumnFactory)
                        } else {
                            composer.i0()
                        }
                        e0.d_2.X(composer, P0.j_2.c(), endsColumnPolicy)
                        e0.d_2.X(composer, P0.j_2.e(), endsColumnLocals)
                        val setEndsColumnHash = P0.j_2.b()
                        if (composer.B() || composer.L() != endsColumnHash) {
                            B.a.t(endsColumnHash, composer, endsColumnHash, setEndsColumnHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), endsColumnMaterialized)
                        app.ui2.I3_2.b(
                            "Ends", null, x0.K_2.w(), X.c_2.E(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058,
                        )
                        // The end date is formatted from repeatEnd on each pass, so a value the
                        // draft receives later appears on the next pass.
                        val endText = endsFormat.format(EventForm.draft(draftState).repeatEnd)
                        app.ui2.I3_2.b(
                            endText, null, x0.K_2.x(), X.c_2.E(15), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3456, 0, 131058,
                        )
                        composer.r()
                        composer.r()
                    }
                }
                composer.s()
                EventForm.sectionTitle("Notes", composer, 6)
                // Notes are shown for every event type. Their textInput call passes 4 where the
                // other text fields pass 0, and uses callback index 12.
                val notes = EventForm.draft(draftState).notes
                composer.V(-63957706)
                val notesChanged = composer.h(viewModel)
                var cachedNotes = composer.L()
                if (notesChanged || cachedNotes === empty) {
                    cachedNotes = EditorFieldAction(viewModel, 12)
                    composer.f0(cachedNotes)
                }
                val onNotesChange = cachedNotes as (Any?) -> Unit
                composer.s()
                EventForm.textInput(notes, onNotesChange, "Additional details...", tint, 4, 0, null, composer, 24960, 96)
                composer.V(-63946901)
                // Streaming settings appear only for GAME. Inside this block, the public switch is
                // further limited to drafts without editing, and the PPV block to drafts with
                // ppvAvailable.
                if (EventForm.draft(draftState).eventType() == EventType.GAME) {
                    EventForm.sectionTitle("Streaming", composer, 6)
                    val streamUrl = EventForm.draft(draftState).streamUrl
                    val streamLinks = EventForm.draft(draftState).streamLinks
                    composer.V(-63940615)
                    val streamChanged = composer.h(viewModel)
                    var cachedStream = composer.L()
                    if (streamChanged || cachedStream === empty) {
                        cachedStream = EditorFieldAction(viewModel, 13)
                        composer.f0(cachedStream)
                    }
                    val onStreamChange = cachedStream as (Any?) -> Unit
                    composer.s()
                    // streamingSection receives the URL, the links and a single change callback,
                    // index 13, which serves both values.
                    EventForm.streamingSection(0, tint, composer, streamUrl, streamLinks, onStreamChange)
                    composer.V(-63927966)
                    val editing = EventForm.draft(draftState).editing
                    val rowScope = I.y0_2.a
                    // The public-game row appears only when editing is false, so an event being
                    // edited shows no public switch here.
                    if (!editing) {
                        val publicRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        val publicRowPolicy = I.u0_2.b(I.l.b(), centerVertically, composer, 54)
                        val publicRowHash = e0.d_2.J(composer)
                        val publicRowLocals = composer.y()
                        val publicRowMaterialized = q0.a.d(composer, publicRowModifier)
                        val publicRowFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(publicRowFactory)
                        } else {
                            composer.i0()
                        }
                        val setPublicRowHash = P9.b_2.f(composer, publicRowPolicy, composer, publicRowLocals)
                        if (composer.B() || composer.L() != publicRowHash) {
                            B.a.t(publicRowHash, composer, publicRowHash, setPublicRowHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), publicRowMaterialized)
                        // The text column's modifier comes from I.x0_2.b with rowScope and 1.0f;
                        // the price field below is given the same call.
                        val publicTextModifier = I.x0_2.b(rowScope, modifier, 1.0f)
                        val publicColumnPolicy = I.y_2.a(I.l.c, start, composer, 0)
                        val publicColumnHash = e0.d_2.J(composer)
                        val publicColumnLocals = composer.y()
                        val publicColumnMaterialized = q0.a.d(composer, publicTextModifier)
                        val publicColumnFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(publicColumnFactory)
                        } else {
                            composer.i0()
                        }
                        e0.d_2.X(composer, P0.j_2.c(), publicColumnPolicy)
                        e0.d_2.X(composer, P0.j_2.e(), publicColumnLocals)
                        val setPublicColumnHash = P0.j_2.b()
                        if (composer.B() || composer.L() != publicColumnHash) {
                            B.a.t(publicColumnHash, composer, publicColumnHash, setPublicColumnHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), publicColumnMaterialized)
                        app.ui2.I3_2.b(
                            "Public game", null, x0.K_2.x(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 390, 0, 131066,
                        )
                        app.ui2.I3_2.b(
                            "Anyone on the internet can see this game's title, time and location on your club site \u2014 opted-in fans get a live alert. Turn off to keep it members-only.",
                            null, x0.K_2.w(), X.c_2.E(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3462, 0, 131058,
                        )
                        composer.r()
                        val isPublic = EventForm.draft(draftState).isPublic
                        val switchColors = app.ui2.L1_2.j(0L, tint, 0L, 0L, composer, 65533)
                        // The public switch carries the tag string publicGameToggle on its
                        // modifier. Renaming the string changes what any lookup by that tag finds.
                        val toggleModifier = androidx.compose.ui.platform.a.a(modifier, "publicGameToggle")
                        composer.V(-1973583784)
                        val publicChanged = composer.h(viewModel)
                        var cachedPublic = composer.L()
                        if (publicChanged || cachedPublic === empty) {
                            // Index 14 is the public switch's change callback; the switch shows
                            // isPublic as read from the draft in this pass.
                            cachedPublic = EditorFieldAction(viewModel, 14)
                            composer.f0(cachedPublic)
                        }
                        val onPublicToggle = cachedPublic as (Any?) -> Unit
                        composer.s()
                        androidx.compose.material3.d_2.a(isPublic, onPublicToggle, toggleModifier, null, false, switchColors, null, composer, 384, 88)
                        composer.r()
                    }
                    composer.s()
                    // The PPV block appears whenever ppvAvailable is true for a game, including
                    // drafts being edited, unlike the public switch above.
                    if (EventForm.draft(draftState).ppvAvailable) {
                        val smallGap = 8f
                        I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap))
                        EventForm.sectionTitle("Pay-Per-View", composer, 6)
                        val ppvRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        val ppvRowPolicy = I.u0_2.b(I.l.b(), centerVertically, composer, 54)
                        val ppvRowHash = e0.d_2.J(composer)
                        val ppvRowLocals = composer.y()
                        val ppvRowMaterialized = q0.a.d(composer, ppvRowModifier)
                        val ppvRowFactory = P0.j_2.a()
                        composer.Z()
                        if (composer.B()) {
                            composer.l(ppvRowFactory)
                        } else {
                            composer.i0()
                        }
                        val setPpvRowHash = P9.b_2.f(composer, ppvRowPolicy, composer, ppvRowLocals)
                        if (composer.B() || composer.L() != ppvRowHash) {
                            B.a.t(ppvRowHash, composer, ppvRowHash, setPpvRowHash)
                        }
                        e0.d_2.X(composer, P0.j_2.d(), ppvRowMaterialized)
                        app.ui2.I3_2.b(
                            "Enable PPV", null, x0.K_2.x(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 390, 0, 131066,
                        )
                        val ppvEnabled = EventForm.draft(draftState).ppvEnabled
                        composer.V(-1973553574)
                        val ppvChanged = composer.h(viewModel)
                        var cachedPpv = composer.L()
                        if (ppvChanged || cachedPpv === empty) {
                            cachedPpv = EditorFieldAction(viewModel, 15)
                            composer.f0(cachedPpv)
                        }
                        val onPpvToggle = cachedPpv as (Any?) -> Unit
                        composer.s()
                        androidx.compose.material3.d_2.a(
                            ppvEnabled, onPpvToggle, null, null, false,
                            app.ui2.L1_2.j(0L, tint, 0L, 0L, composer, 65533), null, composer, 0, 92,
                        )
                        composer.r()
                        // The price row is drawn only while ppvEnabled reads true; when it is
                        // false, the row and its field are not drawn.
                        if (EventForm.draft(draftState).ppvEnabled) {
                            val priceRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                            val priceRowPolicy = I.u0_2.b(I.l.i(smallGap), centerVertically, composer, 54)
                            val priceRowHash = e0.d_2.J(composer)
                            val priceRowLocals = composer.y()
                            val priceRowMaterialized = q0.a.d(composer, priceRowModifier)
                            val priceRowFactory = P0.j_2.a()
                            composer.Z()
                            if (composer.B()) {
                                composer.l(priceRowFactory)
                            } else {
                                composer.i0()
                            }
                            val setPriceRowHash = P9.b_2.f(composer, priceRowPolicy, composer, priceRowLocals)
                            if (composer.B() || composer.L() != priceRowHash) {
                                B.a.t(priceRowHash, composer, priceRowHash, setPriceRowHash)
                            }
                            e0.d_2.X(composer, P0.j_2.d(), priceRowMaterialized)
                            // A dollar sign drawn as text sits in the same row as the price field,
                            // with the 8f smallGap given to I.l.i between them.
                            app.ui2.I3_2.b(
                                "\$", null, x0.K_2.w(), X.c_2.E(18), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3462, 0, 131058,
                            )
                            val price = EventForm.draft(draftState).ppvPrice
                            composer.V(-1973530369)
                            val priceChanged = composer.h(viewModel)
                            var cachedPrice = composer.L()
                            if (priceChanged || cachedPrice === empty) {
                                // The price uses index 0 of EditorFieldAction; indexes 1 to 15
                                // belong to the other fields and switches in this form, so each
                                // index maps to a single input.
                                cachedPrice = EditorFieldAction(viewModel, 0)
                                composer.f0(cachedPrice)
                            }
                            val onPriceChange = cachedPrice as (Any?) -> Unit
                            composer.s()
                            // Unlike the other text fields, the price field receives 9 and the
                            // row-scoped modifier, together with its own flag values.
                            EventForm.textInput(
                                price, onPriceChange, "Price (e.g. 9.99)", tint, 0, 9,
                                I.x0_2.b(rowScope, modifier, 1.0f), composer, 196992, 16,
                            )
                            composer.r()
                        }
                    }
                }
                composer.s()
                // The form ends with I.d_2.b at 32f, followed by the r that pairs with the
                // column's Z.
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 32f))
                composer.r()
                Unit
            }
            // The schedule body is in its own method but follows the same flag test and callback
            // caching rules as the other branches.
            2 -> scheduleItem(p1, p2, p3)
            else -> {
                val composer = p2 as e0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                    return Unit
                }
                // Draws one chip per player in list order. An empty list draws nothing and still
                // returns Unit. The element cast is unchecked, so a wrong element type fails only
                // when a player's fields are read.
                for (player in primary as List<FilmPlayer>) {
                    // Worked labels: jerseyNumber "7", firstName "X", lastName "Y" gives "#7 X Y".
                    // A blank number gives "X Y". Blank or missing names give "Player", or "#7
                    // Player" when a number is present.
                    val number = player.jerseyNumber?.takeIf { it.isNotBlank() }
                    val name = listOfNotNull(player.firstName, player.lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                        .ifBlank { "Player" }
                    val label = number?.let { "#$it $name" } ?: name
                    // A chip is drawn selected when its rosterId equals the stored selection. If
                    // several players share that rosterId, all of their chips are drawn selected.
                    val selected = (state as String?) == player.rosterId
                    composer.V(-765323752)
                    val onPlayerClick = extra as Function1<*, *>
                    // This cache is keyed on both the click function and the player, so each
                    // chip's PlayerCallback carries the player it was built for.
                    val playerChanged = composer.f(onPlayerClick) or composer.f(player)
                    var cached = composer.L()
                    if (playerChanged || cached === empty) {
                        cached = PlayerCallback(onPlayerClick, player, 0)
                        composer.f0(cached)
                    }
                    val onClick = cached as ja.a
                    composer.p(false)
                    // The tag is the fixed prefix followed by rosterId, so each chip can be looked
                    // up by its roster id.
                    val tagModifier = androidx.compose.ui.platform.a.a(modifier, "filmDevTagPlayer_" + player.rosterId)
                    // chip receives the label, selection flag, tint, click callback and tag
                    // modifier; 0 is passed as its flags argument.
                    PlayerChip.chip(0, tint, composer, onClick, label, tagModifier, selected)
                }
                Unit
            }
        }
    }
}
