/*
 * Renders one of many small pieces of screen content, picked by screenIndex, from a single
 * MutableState whose value each branch casts to the UI state type it expects. Each call first
 * checks whether the body may be skipped. Otherwise it does one of several things: caches a click
 * action with the composer and passes it to a button, shows text built from state fields, builds a
 * LazyColumn whose item builder is cached until the state or list changes, or creates a row or
 * column layout node by hand. The mute and broadcast icons sit in two private helpers that invoke
 * delegates to, and each screenIndex must be paired with a state holding the matching type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.DeleteAccountActions
import account.StateSetter
import app.solrano.SolraNoUiState
import app.invite.ui.InviteStateAction
import app.lists.StateListContent
import app.livestream.ControlComposableSingletons
import app.livestream.LiveStreamUiState
import app.qualenix.QualeNixScreens
import app.roster.CoachUiKt
import app.roster.CreateEventUiState
import app.roster.DevInboxUiState
import app.roster.DevSendUiState
import app.roster.EventFormLambdas
import app.roster.PhotoImportEventsUiState
import app.roster.PhotoImportRosterUiState
import app.roster.ProgressIndicatorScreen
import app.roster.ScreenComposables
import app.roster.SportsIcons
import app.roster.StateResetAction
import app.roster.StreamReviewUi
import app.stream2.ItemSpacing
import app.stream2.ListDefaults
import app.stream2.ListItemsContent
import app.stream2.MusicStoreUiState
import app.stream2.MusicTourUiState
import app.stream2.OnboardingUiState
import tv.privelor.appspace.data.model.FilmTag
import tv.privelor.appspace.data.model.MusicTourDate

// Composable content lambdas, selected by screenIndex, that all render from the shared state.
@Suppress("UNCHECKED_CAST")
class BroadcastScreenContent(
    @JvmField val state: MutableState<*>,
    @JvmField val screenIndex: Int,
) : Function2<Composer, Int, Any> {

    /**
     * Draws the microphone icon for screen 27. isMuted drives the image, the content description
     * and the tint together. Muted gives MicOff, "Unmute" and red, while unmuted gives Mic, "Mute"
     * and white at 80% alpha.
     */
    private fun muteButtonContent(composer: Composer, changed: Int): Any {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. Any other combination runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the reference is copied. state.value is still read afresh and cast to
            // LiveStreamUiState on each of the three uses, so a value of another type throws
            // ClassCastException here.
            val state = this.state
            val icon = if ((state.value as LiveStreamUiState).isMuted) {
                Icons.Filled.MicOff
            } else {
                Icons.Filled.Mic
            }
            // The modifier is passed as null. Only the icon, the description and the tint vary
            // with the state.
            Icon(
                icon,
                if ((state.value as LiveStreamUiState).isMuted) "Unmute" else "Mute",
                null,
                if ((state.value as LiveStreamUiState).isMuted) Color.Red else Color.White.copy(alpha = 0.8f),
                composer, 0, 4
            )
        }
        // Returns Unit so invoke can return this helper's result directly under its Any return
        // type.
        return Unit
    }

    /**
     * Draws the broadcast icon for screen 28. The image does not depend on state, and only the
     * description and tint follow viewerState. With viewerState null the description is "Broadcast
     * state" and the tint is white at 80% alpha. With viewerState "live", for example, it reads
     * "Broadcast state: live" and the tint is the fixed opaque colour given below.
     */
    private fun broadcastStateIcon(composer: Composer, changed: Int): Any {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Looked up each time the body runs, and no state value feeds it.
            val icon = CoachUiKt.broadcastIcon()
            val state = this.state
            Icon(
                icon,
                if ((state.value as LiveStreamUiState).viewerState == null) "Broadcast state"
                else "Broadcast state: " + (state.value as LiveStreamUiState).viewerState,
                null,
                if ((state.value as LiveStreamUiState).viewerState == null) Color.White.copy(alpha = 0.8f)
                else Color(0xFFFFEB3BL),
                composer, 0, 4
            )
        }
        return Unit
    }

    /**
     * Called with this instance's screenIndex. Each branch reads state.value only while its body
     * runs, so the value current at recomposition decides what is drawn, and every path ends in
     * Unit.
     */
    override operator fun invoke(composer: Composer, changed: Int): Any {
        // Indices 0 to 28 each select one branch. Any other value, negative ones included, falls
        // into else, which expects a LiveStreamUiState.
        when (screenIndex) {
            0 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The replace group gives the cached click action its own slot. It is closed
                    // before the call that uses the action, so that slot stays separate from the
                    // call's own slots.
                    composer.startReplaceGroup(1902214597)
                    // On the first run rememberedValue returns Composer.Empty, so an
                    // InviteStateAction bound to state and selector 9 is built and stored. Later
                    // runs reuse that same object, and unlike the list branches nothing here
                    // rebuilds it when state changes.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = InviteStateAction(state, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The cached object is cast to a no-argument lambda before being passed on, so
                    // a cached value of another type would fail here.
                    X.d_2.f(onClick as () -> Unit, null, composer, 6)
                } else {
                    // Leaves the slots from the last run in place, so the content emitted then
                    // stays as it was.
                    composer.skipToGroupEnd()
                }
            // Same cached-click pattern as branch 0, with StateResetAction selector 5 and the
            // label from EventFormLambdas.buttonContent.
            1 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-587044894)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateResetAction(state, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        EventFormLambdas.buttonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            2 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // A null errorMessage still emits a Text, holding an empty string.
                    val errorMessage = (state.value as CreateEventUiState).errorMessage
                    Text(errorMessage ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            3 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // isEditing true shows "Edit Event", and false shows "New Event".
                    Text(if ((state.value as CreateEventUiState).isEditing) "Edit Event" else "New Event", null, 0L,
                        0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                        0, 131038)
                } else {
                    composer.skipToGroupEnd()
                }
            4 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // With newCount 3 the label reads "3 new". A count of 0 still shows "0 new",
                    // since nothing in this branch hides the text.
                    val label = "${(state.value as DevInboxUiState).newCount} new"
                    val textColor = Color.White
                    val fontSize = 12.sp
                    val fontWeight = d1.y_2.x
                    // White 12 sp text, padded 10 dp horizontally and 4 dp vertically.
                    Text(label, Modifier.padding(10.dp, 4.dp), textColor, fontSize, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
                } else {
                    composer.skipToGroupEnd()
                }
            // Builds a row layout node directly. It is given 12 dp padding, a row measure policy
            // with start arrangement and vertical centring, and an icon, a width-modified call and
            // a text as children.
            5 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val rowModifier = Modifier.padding(12.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    // The key hash, the current composition locals and the materialized modifier
                    // are all taken before the node is started, and are applied to it once it
                    // exists.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be matched by endNode after the children. On
                    // insertion a new node is made from ComposeUiNode.Constructor, and otherwise
                    // the existing node is reused and its properties are set again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    e0.d_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is passed on only when the node is new or the remembered value
                    // differs from the current keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        B.a.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetModifier, materialized)
                    val sentIcon = SportsIcons.sentIcon()
                    val iconColor = Color(0xFF66BB6AL)
                    // A 20 dp icon with a fixed opaque tint and no content description.
                    Icon(sentIcon, null, Modifier.size(20.dp), iconColor, composer, 3504, 0)
                    // Called with an 8 dp width modifier, placed between the icon and the text in
                    // the row.
                    I.d_2.b(composer, Modifier.width(8.dp))
                    // With notifiedCount 1 the text reads "Sent. 1 parent notified." and with 3 it
                    // reads "Sent. 3 parents notified.". With 0 or any negative count it falls
                    // back to "Sent to the family.".
                    Text(
                        if ((state.value as DevSendUiState).notifiedCount > 0)
                            "Sent. " + (state.value as DevSendUiState).notifiedCount + " parent" +
                                (if ((state.value as DevSendUiState).notifiedCount != 1) "s" else "") + " notified."
                        else "Sent to the family.",
                        null, Color.White, 14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058
                    )
                    // Closes the row node opened by startReusableNode, so the icon, the
                    // width-modified call and the text above become its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            // Cached-click pattern with StateResetAction selector 18 and the label from
            // ScreenComposables.buttonContent.
            6 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-1753280658)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateResetAction(state, 18)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        ScreenComposables.buttonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            7 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // A null summary still emits a Text with an empty string.
                    val summary = (state.value as PhotoImportEventsUiState).summary
                    Text(summary ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            8 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Same as branch 7, but reads the summary from the roster import state.
                    val summary = (state.value as PhotoImportRosterUiState).summary
                    Text(summary ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            // Cached-click pattern with StateResetAction selector 25 and the label from
            // ProgressIndicatorScreen.buttonContent.
            9 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-1052534363)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateResetAction(state, 25)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        ProgressIndicatorScreen.buttonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            // Fills the screen with a LazyColumn padded by ListDefaults.contentPadding. Its item
            // builder is a StateListContent bound to state with selector 24, and branches 11 to 14
            // and 17 repeat this with selectors 25 to 29.
            10 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(-524380690)
                    // changed(state) is asked before rememberedValue. A state object different
                    // from the one recorded last time, or an empty slot, makes a new
                    // StateListContent that replaces the cached one.
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 24)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    // The cached builder is cast to a LazyListScope receiver lambda and handed to
                    // LazyColumn as its content.
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Same list layout with StateListContent selector 25.
            11 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(-182349237)
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 25)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Same list layout with StateListContent selector 26.
            12 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(-974739593)
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 26)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Same list layout with StateListContent selector 27.
            13 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(417878266)
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 27)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Same list layout with StateListContent selector 28.
            14 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(616035046)
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 28)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Keeps only tour dates whose status equals "live" exactly. The comparison is
            // case-sensitive, so a status of "Live" is left out.
            15 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val liveDates = (state.value as MusicTourUiState).tourDates
                        .filter { tourDate: MusicTourDate -> tourDate.status == "live" }
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(446306382)
                    // changedInstance compares this list with the one recorded last time. filter
                    // builds a new list on every run of this branch, so a new ListItemsContent,
                    // given 0 and the filtered dates, is built each time the body runs.
                    val listChanged = composer.changedInstance(liveDates)
                    var content = composer.rememberedValue()
                    if (listChanged || content === Composer.Empty) {
                        content = ListItemsContent(0, liveDates)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Five store items become three rows holding two, two and one item, and an empty item
            // list gives no rows.
            16 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Items are laid out two per row.
                    val rows = (state.value as MusicStoreUiState).items.chunked(2)
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(-1962089577)
                    // chunked also returns a new list on each run, so the ListItemsContent given 1
                    // and the rows is rebuilt whenever this body runs.
                    val listChanged = composer.changedInstance(rows)
                    var content = composer.rememberedValue()
                    if (listChanged || content === Composer.Empty) {
                        content = ListItemsContent(1, rows)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            // Same list layout with StateListContent selector 29.
            17 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fillModifier = Modifier.fillMaxSize()
                    val contentPadding = ListDefaults.contentPadding
                    composer.startReplaceGroup(-1866773712)
                    val stateChanged = composer.changed(state)
                    var content = composer.rememberedValue()
                    if (stateChanged || content === Composer.Empty) {
                        content = StateListContent(state, 29)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false,
                        content as (LazyListScope) -> Unit, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            18 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // A blank displayName such as "   " is replaced by "You". The subtitle and
                    // avatarUrl pass through unchanged.
                    val displayName = (state.value as OnboardingUiState).displayName
                    CoachUiKt.Header(
                        if (displayName.isBlank()) "You" else displayName,
                        (state.value as OnboardingUiState).subtitle,
                        (state.value as OnboardingUiState).avatarUrl,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Cached-click pattern with StateSetter selector 2 and
            // DeleteAccountActions.firstButtonContent as the label.
            19 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(1400470763)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        DeleteAccountActions.firstButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            // Cached-click pattern with StateSetter selector 3 and
            // DeleteAccountActions.secondButtonContent as the label.
            20 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(1400483594)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        DeleteAccountActions.secondButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            // Builds a column layout node by hand: start-aligned, spaced by ItemSpacing.itemGap,
            // padded horizontally by ItemSpacing.screenPadding, with one StreamReviewUi.Tag child
            // per tag.
            21 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val verticalArrangement = Arrangement.spacedBy(ItemSpacing.itemGap)
                    val columnModifier = Modifier.padding(horizontal = ItemSpacing.screenPadding)
                    val columnPolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    e0.d_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        B.a.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetModifier, materialized)
                    // The replace group wraps the loop, whose number of emitted tags can differ
                    // between runs. With no tags the column node is still created, with no
                    // children.
                    composer.startReplaceGroup(1076007136)
                    for (tag: FilmTag in (state.value as SolraNoUiState).tags) {
                        StreamReviewUi.Tag(tag, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node after the last tag, matching startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            // Branches 22 to 25 share this cached-click pattern, pairing StateSetter selectors 13,
            // 14, 15 and 16 with the first to fourth button contents of QualeNixScreens.
            22 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-2106975821)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        QualeNixScreens.firstButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            23 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-2106972653)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        QualeNixScreens.secondButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            24 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-2106964429)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 15)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        QualeNixScreens.thirdButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            25 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-2106961261)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        QualeNixScreens.fourthButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            // Cached-click pattern with StateSetter selector 22, passed to a different button
            // call. One of that call's arguments is built from a value read through
            // composer.consume, and the label comes from
            // ControlComposableSingletons.buttonContent.
            26 ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(1217692611)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetter(state, 22)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    app.ui2.L1_2.b(
                        onClick as () -> Unit, null, false, null,
                        app.ui2.B_2.a((composer.consume(a0.g0_2.a) as a0.e0_2).a_2, 0L, 0L, composer, 14),
                        null, null, null, null, ControlComposableSingletons.buttonContent, composer, 805306374, 494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Screens 27 and 28 delegate to the icon helpers, which run their own skip check on
            // the same changed value.
            27 -> return muteButtonContent(composer, changed)
            28 -> return broadcastStateIcon(composer, changed)
            else ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // viewerState equal to "timeout" shows "Timeout (shown)", while null or any
                    // other value shows "Timeout". This branch also handles every index not listed
                    // above.
                    Text(
                        if ((state.value as LiveStreamUiState).viewerState == "timeout") "Timeout (shown)" else "Timeout",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
        }
        // Reached by every branch except 27 and 28, which return the helpers' Unit directly.
        return Unit
    }
}
