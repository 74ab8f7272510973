/*
 * Builds the checkout bottom sheet for a paid game review as one composable lambda. It lays out a
 * scrolling column that holds, in order: a coach header, order detail rows, an optional jersey
 * field, a notes field, the total, a pay button, an optional error line, an optional sign-in
 * button and a footer. Most state comes from uiState through SheetComponents.readState: the jersey
 * text, selected coach, quote, processing flag, error and sign-in flag. The notes holder is read
 * directly for the field text and is also handed to the notes handler and the pay handler. Click
 * and input handlers are built from focusManager, viewModel, notes and onSignIn, and are kept in
 * the composer between runs. Each layout node opened with Z() is matched by a later r() in nesting
 * order, so sections must stay in this sequence.
 */
package obvarel

import app.ui2.G2_2
import app.ui2.I3_2
import app.ui2.O2_2
import app.ui2.y2_2
import app.ui2.z1_2
import clicks.ClickHandlers
import components.SheetComponents
import format.Formatters
import handlers.SheetActions
import handlers.SheetInputs
import keyboard.KeyboardHandlers
import nodes.NodeOutlines
import outlines.ComposeOutlines
import state.StateUpdaters
import obvarel.ReviewSheetColors as AppColors
import theme.FieldPlaceholders
import app.stream2.TextStyles

/**
 * Content of the game review checkout bottom sheet: coach header, order details,
 * optional jersey number and notes, the total and the pay button.
 */
class ReviewSheetContent(
    @JvmField val focusManager: v0.h_2,
    @JvmField val scrollState: D.J0_2,
    @JvmField val colors: AppColors,
    @JvmField val coach: PDCoach?,
    @JvmField val viewModel: ObvaRelViewModel,
    @JvmField val onSignIn: ja.a,
    @JvmField val uiState: e0.W,
    @JvmField val notes: e0.W,
) : ja.n_2<I.B_2, e0.m_2, Int, Unit> {

    /**
     * The whole sheet is emitted on every call, except in the one case checked first. Handlers
     * read back from the composer come out untyped and are cast to ja.a or (Any?) -> Unit, which
     * is why unchecked casts are suppressed. The function always returns U9.A_2.a, whichever
     * branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheetScope: I.B_2, composer: e0.m_2, changed: Int): Unit {
        val composerImpl = composer as e0.q_2
        // The mask keeps bits 0 and 4 of changed. Only when the result is exactly 16 and C() is
        // true does the method call P() and emit nothing. For example, changed = 16 gives 16 and
        // may skip, while changed = 17 gives 17 and always builds the sheet.
        if ((changed and 0x11) == 16 && composerImpl.C()) {
            composerImpl.P()
        } else {
            // Every size, spacer and width modifier below starts from this base value. The only
            // exceptions are the outer column chain and the pay and sign-in chains, which are
            // built from it.
            val modifier = q0.o_2.b
            composerImpl.V(2057759867)
            val rememberedSource = composerImpl.L()
            val empty = e0.l.a
            // The value stored in the composer is reused unless it equals the empty sentinel, in
            // which case ComposeOutlines.newInteractionSource supplies one. It feeds the click
            // modifier on the outer column together with onHeaderClick.
            val interactionSource = (if (rememberedSource == empty) ComposeOutlines.newInteractionSource(composerImpl) else rememberedSource) as H.k
            composerImpl.p(false)
            composerImpl.V(2057762993)
            val focusManager = this.focusManager
            val focusChanged = composerImpl.h(focusManager)
            var headerAction = composerImpl.L()
            // A new SheetActions(10, focusManager) is made and stored with f0 when h reports
            // focusManager as changed or the slot is still empty. Otherwise the stored handler is
            // reused. The jersey, done, pay and sign-in handlers follow the same read, compare,
            // build and store steps.
            if (focusChanged || headerAction == empty) {
                headerAction = SheetActions(10, focusManager)
                composerImpl.f0(headerAction)
            }
            val onHeaderClick = headerAction as ja.a
            composerImpl.p(false)
            // The header click handler and the interaction source are attached to the base
            // modifier first, and scrollState is applied after them. The result becomes the root
            // of the column's modifier chain.
            val contentModifier = u4.d_2.T(androidx.compose.foundation.a.e(modifier, interactionSource, null, false, null, onHeaderClick, 28), this.scrollState)
            // The 16f value is reused for the column's horizontal inset, the spacers around both
            // dividers and the gap after the notes field.
            val spacing = 16f
            val sheetModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(contentModifier, spacing, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 24f, 7)
            val verticalArrangement = I.l.c
            val startAlignment = q0.b_2.C
            // The column policy uses a vertical arrangement with start alignment. The title column
            // at 135 builds the same policy from the same two values.
            val columnPolicy = I.y_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = q0.a.d(composerImpl, sheetModifier)
            val constructor = P0.j_2.b
            composerImpl.Z()
            // When O is true the node is created from constructor; otherwise i0() is called. The
            // header row and avatar repeat this exact shape. Later nodes use the B() check and
            // P0.j_2.a() instead.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = P0.j_2.g
            e0.d_2.X(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = P0.j_2.f
            e0.d_2.X(composerImpl, setLocals, columnLocals)
            val setKeyHash = P0.j_2.i
            // The composite key hash is written only when O is true or the value read back differs
            // from columnHash. Unchanged nodes therefore skip this update.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = P0.j_2.d
            // The modifier setter runs after the policy, locals and hash steps. All later nodes
            // keep this same order.
            e0.d_2.X(composerImpl, setModifier, columnModifier)

            // Header row: avatar with initials, title and subtitle
            val centerVertically = q0.b_2.A
            val horizontalArrangement = I.l.a
            val headerPolicy = I.u0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerModifier = q0.a.d(composerImpl, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composerImpl, setMeasurePolicy, headerPolicy)
            e0.d_2.X(composerImpl, setLocals, headerLocals)
            if (composerImpl.O || composerImpl.L() != headerHash) {
                ComposeOutlines.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
            }
            e0.d_2.X(composerImpl, setModifier, headerModifier)
            // The avatar is a 40f square. It is clipped with the shape built from
            // colors.avatarRadius and filled with colors.accent.
            val avatarSize = androidx.compose.foundation.layout.c_2.o(modifier, 40f)
            val colors = this.colors
            val avatarClip = s9.w0_2.d(avatarSize, P.f_2.b(colors.avatarRadius))
            val rectangle = x0.K_2.a_2
            val accent = colors.accent
            val avatarModifier = androidx.compose.foundation.a.b(avatarClip, accent, rectangle)
            val avatarPolicy = I.r_2.e(q0.b_2.u, false)
            val avatarHash = composerImpl.P
            val avatarLocals = composerImpl.m()
            val avatarNodeModifier = q0.a.d(composerImpl, avatarModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composerImpl, setMeasurePolicy, avatarPolicy)
            e0.d_2.X(composerImpl, setLocals, avatarLocals)
            if (composerImpl.O || composerImpl.L() != avatarHash) {
                ComposeOutlines.updateCompositeKeyHash(avatarHash, composerImpl, avatarHash, setKeyHash)
            }
            e0.d_2.X(composerImpl, setModifier, avatarNodeModifier)
            // The initials come from Formatters.displayName() passed through Ab.t_2.a1 with 2 and
            // then uppercased. The same display name starts the subtitle at 158.
            val initials = Ab.t_2.a1(2, Formatters.displayName()).uppercase()
            val heading = TextStyles.heading
            val initialsStyle = Y0.M_2.a(heading, 0L, X.c_2.E(13), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b(initials, null, colors.accentContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialsStyle, composerImpl, 0, 0, 65530)
            composerImpl.r()
            val smallSpacing = 12f
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(modifier, smallSpacing))
            val titlePolicy = I.y_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val titleHash = e0.d_2.J(composerImpl)
            val titleLocals = composerImpl.y()
            val titleModifier = q0.a.d(composerImpl, modifier)
            val titleConstructor = P0.j_2.a()
            composerImpl.Z()
            if (composerImpl.B()) {
                composerImpl.l(titleConstructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composerImpl, P0.j_2.c(), titlePolicy)
            e0.d_2.X(composerImpl, P0.j_2.e(), titleLocals)
            val titleKeyHash = P0.j_2.b()
            if (composerImpl.B() || composerImpl.L() != titleHash) {
                ComposeOutlines.updateCompositeKeyHash(titleHash, composerImpl, titleHash, titleKeyHash)
            }
            e0.d_2.X(composerImpl, P0.j_2.d(), titleModifier)
            val coach = this.coach
            // The title depends on whether a coach is present. With no coach it reads "Game Review
            // — Match me with a coach". With a coach named X it reads "Game Review — X".
            val title = if (coach == null) "Game Review \u2014 Match me with a coach" else "Game Review \u2014 " + coach.name
            val titleStyle = Y0.M_2.a(heading, 0L, X.c_2.E(14), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                    65530)
            val displayName = Formatters.displayName()
            val headline = coach?.headline ?: "We'll pick your best-fit reviewer"
            // The subtitle joins the display name and the headline with a middle dot. When the
            // coach or its headline is null, the fallback headline "We'll pick your best-fit
            // reviewer" is used.
            val subtitle = displayName + " \u00b7 " + headline
            val subtitleStyle = Y0.M_2.a(TextStyles.body, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
                    65530)
            composerImpl.r()
            // These two r() calls end the title column and then the header row, matching the Z()
            // calls at 140 and 94.
            composerImpl.r()
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            app.ui2.L1_2.c(null, 0.0f, colors.divider, composerImpl, 0, 3)
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, spacing))

            // Order details
            val reviewer = coach?.let { it.name + " \u00b7 " + Sport.fromKey(it.sportKey).label } ?: "Match me"
            SheetComponents.detailRow("Reviewer", reviewer, composerImpl, 6)
            val viewModel = this.viewModel
            SheetComponents.detailRow("Sport", viewModel.sport.label, composerImpl, 6)
            val turnaround = coach?.turnaround ?: "~48 hours"
            SheetComponents.detailRow("Turnaround", turnaround, composerImpl, 6)
            SheetComponents.detailRow("Refund", "Full refund until delivered", composerImpl, 54)

            // Jersey number is only asked for when the player is not identified yet
            composerImpl.V(-1527395587)
            val playerName = viewModel.playerName
            val playerJersey = viewModel.playerJersey
            // The jersey field is shown only when neither the player name nor the jersey is both
            // non-null and rejected by Ab.t_2.x0. For example, a null name and a null jersey give
            // needsJersey = true. A non-null name for which x0 is false makes it false, whatever
            // the jersey holds.
            val needsJersey = !(playerName != null && !Ab.t_2.x0(playerName) || playerJersey != null && !Ab.t_2.x0(playerJersey))
            val uiState = this.uiState
            if (needsJersey) {
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 14f))
                val jerseyLabelStyle = Y0.M_2.a(TextStyles.body, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("Player's jersey number", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, jerseyLabelStyle, composerImpl, 6, 0, 65530)
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                // The field shows jerseyInput from uiState rather than viewModel.playerJersey.
                // Edits go through the SheetInputs(8, viewModel) handler built below.
                val jerseyInput = SheetComponents.readState(uiState).jerseyInput
                val keyboardOptions = Q.e0_2(0, null, 3, 7, 115)
                composerImpl.V(-1527366608)
                val doneChanged = composerImpl.h(focusManager)
                var doneAction = composerImpl.L()
                if (doneChanged || doneAction == empty) {
                    // The done action is keyed on focusManager only. It is wrapped into
                    // keyboardActions and passed to the jersey field alongside keyboardOptions.
                    doneAction = KeyboardHandlers(focusManager, 1)
                    composerImpl.f0(doneAction)
                }
                val onDone = doneAction as (Any?) -> Unit
                composerImpl.s()
                val keyboardActions = Q.d0_2(onDone, null, 62)
                val jerseyColors = y2_2.c(colors.textPrimary, colors.textPrimary, colors.fieldContainer, colors.fieldContainer, colors.surfaceAlt, colors.focusedBorder, colors.divider, 0L, 0L, composerImpl, 2147477196)
                val jerseyWidth = androidx.compose.foundation.layout.c_2.f(modifier)
                composerImpl.V(-1527385669)
                val viewModelChanged = composerImpl.h(viewModel)
                var jerseyAction = composerImpl.L()
                if (viewModelChanged || jerseyAction == empty) {
                    jerseyAction = SheetInputs(8, viewModel)
                    composerImpl.f0(jerseyAction)
                }
                val onJerseyChange = jerseyAction as (Any?) -> Unit
                composerImpl.s()
                G2_2.b(jerseyInput, onJerseyChange, jerseyWidth, false, false, null, null, m0.f_2.b(621757847, FieldPlaceholders(colors, 6), composerImpl), null,
                        null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, jerseyColors, composerImpl, 12583296,
                        12779520, 0, 3964792)
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                val hintStyle = Y0.M_2.a(TextStyles.body, 0L, X.c_2.E(10), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("So your coach knows exactly which player to review.", null, colors.textMuted, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 6, 0, 65530)
            }
            // This s() pairs with V(-1527395587) and runs on both paths, so the group stays
            // balanced whether the jersey branch ran or not.
            composerImpl.s()

            // Optional notes
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
            val notesLabelStyle = Y0.M_2.a(TextStyles.body, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b("Anything specific? (optional)", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, notesLabelStyle, composerImpl, 6, 0, 65530)
            val tinySpacing = 6f
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, tinySpacing))
            val notes = this.notes
            // notes.value is read at this point so the field always shows the holder's current
            // text.
            val notesValue = notes.value
            val notesColors = y2_2.c(colors.textPrimary, colors.textPrimary, colors.fieldContainer, colors.fieldContainer, colors.surfaceAlt, colors.focusedBorder, colors.divider, 0L, 0L, composerImpl, 2147477196)
            val notesWidth = androidx.compose.foundation.layout.c_2.f(modifier)
            composerImpl.V(-1527329113)
            var notesAction = composerImpl.L()
            // Unlike the other handlers, this one is built only when the slot is empty; no h()
            // check is made on notes. It stays bound to the notes holder seen on the first run.
            if (notesAction == empty) {
                notesAction = StateUpdaters(notes, 7)
                composerImpl.f0(notesAction)
            }
            val onNotesChange = notesAction as (Any?) -> Unit
            composerImpl.s()
            G2_2.b(notesValue, onNotesChange, notesWidth, false, false, null, null, m0.f_2.b(1079129468, FieldPlaceholders(colors, 7), composerImpl), null,
                    null, null, null, null, false, null, null, null, false, 4, 2, null, null, notesColors, composerImpl, 12583344,
                    905969664, 0, 3407736)
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            app.ui2.L1_2.c(null, 0.0f, colors.divider, composerImpl, 0, 3)
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))

            // Total: the quoted price wins over the selected coach's price, then the sheet's coach
            val selectedCoach = SheetComponents.readState(uiState).selectedCoach
            // The price is chosen in order: the quote amount, then the selected coach's price,
            // then the sheet coach's price. For example, with no quote, no selected coach and a
            // coach priced P, the total is formatted from P. With a quote present, the quote
            // amount wins over both.
            val coachPrice = selectedCoach?.price ?: coach?.price
            val quote = SheetComponents.readState(uiState).quote
            // priceLabel is treated as nullable. When it is null, the total shows a dash and the
            // pay button drops the price from its label.
            val priceLabel = Formatters.formatPrice(quote?.amount ?: coachPrice)
            val totalPolicy = I.u0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val totalHash = e0.d_2.J(composerImpl)
            val totalLocals = composerImpl.y()
            val totalModifier = q0.a.d(composerImpl, modifier)
            val totalConstructor = P0.j_2.a()
            composerImpl.Z()
            if (composerImpl.B()) {
                composerImpl.l(totalConstructor)
            } else {
                composerImpl.i0()
            }
            // NodeOutlines.setPolicyAndLocals applies the row policy and locals, then returns the
            // key-hash setter used on the next line.
            val totalKeyHash = NodeOutlines.setPolicyAndLocals(composerImpl, totalPolicy, composerImpl, totalLocals)
            if (composerImpl.B() || composerImpl.L() != totalHash) {
                ComposeOutlines.updateCompositeKeyHash(totalHash, composerImpl, totalHash, totalKeyHash)
            }
            e0.d_2.X(composerImpl, P0.j_2.d(), totalModifier)
            val rowScope = I.y0_2.a
            val totalLabelStyle = Y0.M_2.a(heading, 0L, X.c_2.E(14), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b("Total", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalLabelStyle, composerImpl, 6, 0,
                    65530)
            I.d_2.b(composerImpl, I.x0_2.b(rowScope, modifier, 1.0f))
            val totalText = priceLabel ?: "\u2014"
            val totalStyle = Y0.M_2.a(TextStyles.display(d1.o_2.r), 0L, X.c_2.E(24), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b(totalText, null, colors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composerImpl, 0, 0, 65530)
            composerImpl.r()
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))

            // Pay button, disabled while a payment is processing
            val payEnabled = !SheetComponents.readState(uiState).isProcessing
            val payWidth = androidx.compose.foundation.layout.c_2.f(modifier)
            val buttonRadius = colors.buttonRadius
            val payClip = s9.w0_2.d(payWidth, P.f_2.b(buttonRadius))
            val buttonColor = colors.buttonColorOverride
            // When colors.buttonColorOverride is set, its a value is the background; otherwise the
            // accent colour used for the avatar is used.
            val payBackground = androidx.compose.foundation.a.c(payClip, if (buttonColor != null) buttonColor.a else accent)
            composerImpl.V(-1527216534)
            // The pay handler is rebuilt when h reports a change in focusManager or viewModel.
            // notes is passed in but is not part of this check.
            val payChanged = composerImpl.h(focusManager) or composerImpl.h(viewModel)
            var payAction = composerImpl.L()
            if (payChanged || payAction == empty) {
                payAction = ClickHandlers(focusManager, viewModel, notes, 21)
                composerImpl.f0(payAction)
            }
            val onPay = payAction as ja.a
            composerImpl.s()
            val payModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(null, onPay, payBackground, payEnabled, 6),
                    0.0f, 15f, 1)
            val payPolicy = I.u0_2.b(I.l.a(), centerVertically, composerImpl, 54)
            val payHash = e0.d_2.J(composerImpl)
            val payLocals = composerImpl.y()
            val payNodeModifier = q0.a.d(composerImpl, payModifier)
            val payConstructor = P0.j_2.a()
            composerImpl.Z()
            if (composerImpl.B()) {
                composerImpl.l(payConstructor)
            } else {
                composerImpl.i0()
            }
            val payKeyHash = NodeOutlines.setPolicyAndLocals(composerImpl, payPolicy, composerImpl, payLocals)
            if (composerImpl.B() || composerImpl.L() != payHash) {
                ComposeOutlines.updateCompositeKeyHash(payHash, composerImpl, payHash, payKeyHash)
            }
            e0.d_2.X(composerImpl, P0.j_2.d(), payNodeModifier)
            // Each branch opens its own V key and closes it with s(). The spinner branch uses an
            // 18f indicator and the icon branch a 14f icon, and both leave an 8f gap before the
            // label.
            if (SheetComponents.readState(uiState).isProcessing) {
                composerImpl.V(-398648376)
                O2_2.a(0.0f, 0, 6, 28, colors.buttonContent, 0L, composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 18f))
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                composerImpl.s()
            } else {
                composerImpl.V(-398475024)
                val payIcon = SheetComponents.payIcon
                val iconTint = colors.buttonContent
                z1_2.a(payIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 14f), iconTint, composerImpl, 432, 0)
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                composerImpl.s()
            }
            // The label depends on state and price. While processing it is "PROCESSING…".
            // Otherwise a label of L gives "PAY L & SEND". With no price label it falls back to
            // "PAY & SEND".
            val payLabel = if (SheetComponents.readState(uiState).isProcessing) "PROCESSING\u2026" else if (priceLabel != null) "PAY " + priceLabel + " & SEND" else "PAY & SEND"
            val buttonStyle = TextStyles.label
            I3_2.b(payLabel, null, colors.buttonContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composerImpl, 0, 1572864,
                    65530)
            composerImpl.r()

            // A non-null error is shown in the highlight colour under the pay button, after an 8f
            // spacer. The V/s pair around it runs even when error is null.
            val error = SheetComponents.readState(uiState).error
            composerImpl.V(-1527162611)
            if (error != null) {
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                val errorStyle = Y0.M_2.a(TextStyles.caption, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b(error, null, colors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 0, 0,
                        65530)
            }
            composerImpl.s()

            // Sign-in button, shown when paying requires an account
            composerImpl.V(-1527143382)
            // The sign-in button appears only when needsSignIn is true in uiState. Its background
            // uses surfaceAlt and the same buttonRadius as the pay button.
            if (SheetComponents.readState(uiState).needsSignIn) {
                I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                val signInBackground = androidx.compose.foundation.a.c(s9.w0_2.d(androidx.compose.foundation.layout.c_2.f(modifier),
                        P.f_2.b(buttonRadius)), colors.surfaceAlt)
                composerImpl.V(-1527134428)
                val focusChangedForSignIn = composerImpl.h(focusManager)
                val onSignIn = this.onSignIn
                // The handler is rebuilt when focusManager, onSignIn or viewModel is reported as
                // changed. Here onSignIn is checked with f, while the other two are checked with
                // h.
                val signInChanged = focusChangedForSignIn or composerImpl.f(onSignIn) or composerImpl.h(viewModel)
                var signInAction = composerImpl.L()
                if (signInChanged || signInAction == empty) {
                    // ClickHandlers receives focusManager, onSignIn and viewModel with 22. The pay
                    // button uses the same class with notes and 21.
                    signInAction = ClickHandlers(focusManager, onSignIn, viewModel, 22)
                    composerImpl.f0(signInAction)
                }
                val onSignInClick = signInAction as ja.a
                composerImpl.s()
                val signInModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(null, onSignInClick, signInBackground,
                        false, 7), 0.0f, 13f, 1)
                val signInPolicy = I.u0_2.b(I.l.a(), centerVertically, composerImpl, 54)
                val signInHash = e0.d_2.J(composerImpl)
                val signInLocals = composerImpl.y()
                val signInNodeModifier = q0.a.d(composerImpl, signInModifier)
                val signInConstructor = P0.j_2.a()
                composerImpl.Z()
                if (composerImpl.B()) {
                    composerImpl.l(signInConstructor)
                } else {
                    composerImpl.i0()
                }
                val signInKeyHash = NodeOutlines.setPolicyAndLocals(composerImpl, signInPolicy, composerImpl, signInLocals)
                if (composerImpl.B() || composerImpl.L() != signInHash) {
                    ComposeOutlines.updateCompositeKeyHash(signInHash, composerImpl, signInHash, signInKeyHash)
                }
                e0.d_2.X(composerImpl, P0.j_2.d(), signInNodeModifier)
                I3_2.b("SIGN IN", null, colors.accentContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composerImpl, 6,
                        1572864, 65530)
                composerImpl.r()
            }
            composerImpl.s()
            I.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, tinySpacing))
            val footerStyle = Y0.M_2.a(TextStyles.body, 0L, X.c_2.E(10), null, null, null, 0L, 0, 0L, null, null, 16777213)
            val centered = j1.i_2(5)
            // The footer text has two lines separated by a newline. The value built from j1.i_2(5)
            // is passed in its alignment slot.
            I3_2.b("Secure card payment \u00b7 Full refund until the review is delivered\nYour coach is paid directly via Stripe.",
                    null, colors.textMuted, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, footerStyle, composerImpl, 6, 0, 65018)
            // This final r() matches the Z() at 70 for the outer column, after the footer has been
            // emitted inside it.
            composerImpl.r()
        }
        return U9.A_2.a
    }
}
