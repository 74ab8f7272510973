/*
 * Builds one of five screen bodies from a single Function3 object: constructors fill six untyped
 * slots, and the branch picked by kind casts them back. Kind 0 shows a form card, error section,
 * footer link and button. Kind 1 shows a sign-up header, a fields card and an animated
 * remaining-fields section. Kind 2 shows a verification subtitle, code card, submit, error and
 * resend controls. Kind 3 shows a share menu item, and any other kind shows a coaching sheet with
 * a record tile, a message list or placeholder, and a reply row. Each constructor must store its
 * arguments in the slot positions its branch casts them from, or the casts throw
 * ClassCastException when the body runs.
 */
package app.ui.content

import I.B_2
import I.u0_2
import I.y0_2
import I.y_2
import P0.j_2
import V.E2_2
import V.F2_2
import V.G2_2
import V.a0_2
import V.c0_2
import Y0.M_2
import app.ui2.I3_2
import app.ui2.z1_2
import android.content.Context
import app.coach.model.CoachAction
import app.coach.model.CoachMessage
import app.coach.model.Drill
import app.coach.ui.CoachButton
import app.coach.ui.CoachPalette
import app.coach.ui.CoachRows
import app.coach.ui.CoachType
import app.share.ShareClickAction
import app.share.ShareHandler
import app.signup.SignUpErrorLambda
import app.signup.SignUpScreenState
import app.signup.SignUpStep
import app.ui.card.CardContentLambda
import app.ui.card.FormCard
import app.ui.common.UiKit
import app.ui.error.ErrorContentLambda
import app.ui.form.FooterLink
import app.ui.form.FormErrorLambda
import app.ui.form.FormFieldsLambda
import app.ui.shared.LaunchAction
import app.ui.shared.RecordIcon
import app.ui.shared.SendIcon
import app.ui.shared.ShareMenuSlots
import app.verification.VerificationState
import e0.W
import e0.q_2
import ja.m_2
import q0.o_2
import app.ui5.G_2
import app.ui.dropdown.Y
import app.ui.dropdown.j1_2
import app.ui.dropdown.l0_2
import app.ui.dropdown.w0_2
import v0.p_2
import x0.K_2
import x0.S_2

/**
 * Screen content selected by [kind]; each case is one composable body.
 */
class ScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // Sign-up header, fields and remaining-fields section.
    constructor(
        state: SignUpScreenState,
        fieldsState: j1_2,
        focus: p_2,
        remainingState: l0_2,
        secondaryState: j1_2,
        onSubmit: Function0<*>,
    ) : this(state, fieldsState, onSubmit, focus, remainingState, secondaryState, 1)

    // Verification subtitle, code input and resend controls.
    constructor(
        state: VerificationState,
        onBack: Function0<*>,
        onSubmitCode: Function0<*>,
        onResend: Function0<*>,
        codeInput: Y,
        focus: p_2,
    ) : this(state, onResend, onBack, onSubmitCode, codeInput, focus, 2)

    // Share entry of a dropdown menu.
    constructor(
        handler: ShareHandler,
        context: Context,
        state: W,
        callback: m_2,
        primaryText: String,
        secondaryText: String,
    ) : this(context, handler, callback, secondaryText, primaryText, state, 3)

    /**
     * Kinds 0 to 2 read receiver as a B_2, and kinds 3 and above never read it. Each branch casts
     * composerArg to e0.m_2 and q_2 and reads changedArg as a Number, then casts its slots to the
     * types its constructor stored.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // companion is the starting value of every modifier chain in all branches, so it is read
        // once before the switch.
        val companion = o_2.b
        // Any kind outside 0 to 3, negative values included, falls to the coaching-sheet branch.
        when (kind) {
            // Kind 0 comes only from the primary constructor: first is a Context, second a
            // ContentFormState, third the footer click, fourth the button click, fifth the field
            // value String and sixth its change Function1.
            0 -> {
                val columnScope = receiver as B_2
                val composer = composerArg as e0.m_2
                var dirty = (changedArg as Number).toInt()
                // When changedArg has neither bit 2 nor bit 4 set (mask 6), composer.f is called
                // on the receiver and dirty gains 2 when it returns false or 4 when true; the next
                // branches write the same rule with the ternary flipped.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (!(composer as q_2).f(columnScope)) 2 else 4
                }
                // The early return needs the masked bits to equal 18. For changedArg 16 with f
                // false, dirty is 16 or 2 = 18, so impl.C() is consulted. With f true, dirty is
                // 20, masked to 16, so the body always runs.
                if ((dirty and 0x13) == 18) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val titleModifier = androidx.compose.foundation.layout.a.p(companion, 0f, 0f, 0f, 32f, 7)
                // The title is resolved through UiKit.text against the Context in slot first,
                // while the other branches resolve their strings with G_2.c0 or G_2.b0 and the
                // composer.
                val title = UiKit.text(2131951959)
                val context = first as Context
                val titleText = title.asString(context)
                val typography = G2_2.b
                E2_2.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as q_2).k(typography) as F2_2).b, composer, 48, 0, 65532)
                val value = fifth as String
                val onValueChange = sixth as Function1<*, *>
                val formState = second as ContentFormState
                // The card body gets the field value, form state and change callback through
                // ContentLambda variant 0.
                FormCard.render(m0.f_2.b(-1046707273, ContentLambda(value, formState, onValueChange, 0), composer), composer, 6)
                // The error section is visible while formState.error is non-null; only the dirty
                // bits under mask 0xe are forwarded, merged with 0x180180.
                androidx.compose.animation.a.b(columnScope, formState.error != null,
                    androidx.compose.foundation.layout.c_2.e(companion, 1f),
                    null, null, null, m0.f_2.b(1484717243, ErrorContentLambda(formState, 1, context), composer), composer,
                    (0xe and dirty) or 0x180180, 28)
                // spacing 16 is used by both the footer link padding and the button padding, so
                // changing it moves both.
                val spacing = 16f
                FooterLink.render(androidx.compose.foundation.layout.a.p(companion, 0f, spacing, 0f, 8f, 5),
                    formState.footerText.asString(context), formState.footerState,
                    third as Function0<*>, null, null, composer, 6, 48)
                // The button is always enabled and runs the Function0 from slot fourth; the footer
                // link above runs slot third.
                UiKit.primaryButton(androidx.compose.foundation.layout.a.p(companion, 0f, 0f, 0f, spacing, 7), true,
                    G_2.c0(composer, 2131952062), fourth as Function0<*>, composer, 54, 0)
            }
            // Kind 1 slots as the sign-up constructor stores them: first SignUpScreenState, second
            // fields j1_2, third onSubmit, fourth focus p_2, fifth remaining l0_2, sixth secondary
            // j1_2.
            1 -> {
                val columnScope = receiver as B_2
                val composer = composerArg as e0.m_2
                var dirty = (changedArg as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as q_2).f(columnScope)) 4 else 2
                }
                if ((dirty and 0x13) == 18) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val header = G_2.c0(composer, 2131952149)
                val headerModifier = androidx.compose.ui.platform.a.a(companion, "signUpHeaderTag")
                // verticalPadding 4 is shared by the header and subtitle padding.
                val verticalPadding = 4f
                val paddedHeader = androidx.compose.foundation.layout.a.n(headerModifier, 0f, verticalPadding, 1)
                val typography = G2_2.b
                val impl = composer as q_2
                val headerStyle = (impl.k(typography) as F2_2).b
                val colorScheme = c0_2.a
                // Header and subtitle both pass j1.i_2(3) and read colors from c0_2.a. The header
                // uses the scheme's f() color with style b, and the subtitle uses e() with style
                // i.
                E2_2.b(header, paddedHeader, (impl.k(colorScheme) as a0_2).f(), 0L, null, null, null, 0L, null, j1.i_2(3),
                    0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65016)
                val subtitle = G_2.c0(composer, 2131952150)
                val subtitleModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.c_2.e(companion, 1f), 0f, verticalPadding, 0f, 30f, 5)
                val subtitleStyle = (impl.k(typography) as F2_2).i
                E2_2.b(subtitle, subtitleModifier, (impl.k(colorScheme) as a0_2).e(), 0L, null, null, null, 0L, null,
                    j1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016)
                val fieldsState = second as j1_2
                val focus = fourth as p_2
                val state = first as SignUpScreenState
                // The fields card gets the screen state, fields state and focus through
                // ContentLambda variant 2.
                FormCard.render(m0.f_2.b(3027679, ContentLambda(state, fieldsState, focus, 2), composer), composer, 6)
                val step = state.step
                val remaining = SignUpStep.InputtingRemainingFields
                // The error shows here only outside the remaining-fields step. With step
                // InputtingRemainingFields and a non-null error, showError is false and
                // showRemaining is true, so this block hides the error while the remaining section
                // appears.
                val showError = step != remaining && state.error != null
                val fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1f)
                val errorContent = m0.f_2.b(115766107, SignUpErrorLambda(state, 1), composer)
                // scopeFlags keeps dirty bits 2, 4 and 8 for both animated sections; the error
                // section adds 0x180180 and the remaining section 0x180000.
                val scopeFlags = 0xe and dirty
                androidx.compose.animation.a.b(columnScope, showError, fullWidth, null, null, null, errorContent, composer,
                    scopeFlags or 0x180180, 28)
                val showRemaining = state.step == remaining
                val remainingState = fifth as l0_2
                val secondaryState = sixth as j1_2
                val onSubmit = third as Function0<*>
                // The remaining section gets both extra states, the screen state and onSubmit
                // through FormFieldsLambda variant 1; slots third, fifth and sixth are read only
                // for this call.
                androidx.compose.animation.a.b(columnScope, showRemaining, null, null, null, null,
                    m0.f_2.b(185782532, FormFieldsLambda(remainingState, secondaryState, state, onSubmit, 1), composer),
                    composer, scopeFlags or 0x180000, 30)
            }
            // Kind 2 slots as the verification constructor stores them: first VerificationState,
            // second onResend, third onBack, fourth onSubmitCode, fifth code input Y, sixth focus
            // p_2.
            2 -> {
                val columnScope = receiver as B_2
                val composer = composerArg as e0.m_2
                var dirty = (changedArg as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as q_2).f(columnScope)) 4 else 2
                }
                if ((dirty and 0x13) == 18) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // A one-element argument array carries state.destination into G_2.b0 together with
                // the subtitle resource id.
                val args = arrayOfNulls<Any>(1)
                val state = first as VerificationState
                // The onBack callback from slot third goes to la.a.h with state.isCompleted before
                // any text is emitted.
                la.a.h(state.isCompleted, third as Function0<*>, composer, 0)
                args[0] = state.destination
                val subtitle = G_2.b0(2131952156, args, composer)
                val subtitleModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.ui.platform.a.a(companion, "verification_subtitle"), 1f)
                // verticalPadding 4 serves the subtitle padding and again the completion message
                // padding.
                val verticalPadding = 4f
                val paddedSubtitle = androidx.compose.foundation.layout.a.p(subtitleModifier, 0f, verticalPadding, 0f, 20f, 5)
                val typography = G2_2.b
                val impl = composer as q_2
                val bodyStyle = (impl.k(typography) as F2_2).i
                val colorScheme = c0_2.a
                E2_2.b(subtitle, paddedSubtitle, (impl.k(colorScheme) as a0_2).e(), 0L, null, null, null, 0L, null,
                    j1.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016)
                val codeInput = fifth as Y
                val focus = sixth as p_2
                FormCard.render(m0.f_2.b(700219938, ContentLambda(state, codeInput, focus, 3), composer), composer, 6)
                // impl.V with this key and impl.p(false) below surround the conditional submit
                // call, so both run whether or not that call happens.
                impl.V(-733371242)
                val isLoading = state.isLoading
                val completed = state.isCompleted
                // The submit control with state.message appears only before completion; after
                // completion the same message is drawn as plain text at the end instead.
                if (!completed) {
                    val onSubmitCode = fourth as Function0<*>
                    la.a.b(state.message, isLoading, onSubmitCode, impl, 0)
                }
                impl.p(false)
                // The error section toggles on state.error being non-null, independent of
                // completion.
                androidx.compose.animation.a.b(columnScope, state.error != null, null, null, null, null,
                    m0.f_2.b(1959359902, FormErrorLambda(1, state), impl), impl, (0xe and dirty) or 0x180000, 30)
                val onResend = second as Function0<*>
                // Resend controls are emitted on every pass with the loading flag and
                // state.resendState, completed or not.
                la.a.m(isLoading, state.resendState, onResend, impl, 0)
                // This runs only once completed, the reverse of the skipped submit call above,
                // using style j and the scheme's e() color.
                if (completed) {
                    val messageModifier = androidx.compose.foundation.layout.a.p(companion, 0f, 8f, 0f, verticalPadding, 5)
                    val messageStyle = (impl.k(typography) as F2_2).j
                    val messageColor = (impl.k(colorScheme) as a0_2).e()
                    E2_2.b(state.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, messageStyle, impl, 48, 0, 65528)
                }
            }
            // Kind 3 slots as the share constructor stores them: first Context, second
            // ShareHandler, third callback m_2, fourth secondaryText, fifth primaryText, sixth
            // state W.
            3 -> {
                val composer = composerArg as e0.m_2
                val dirty = (changedArg as Number).toInt()
                // Only mask 0x11 is checked, with no receiver bits: changedArg 16 gives 16 and
                // consults impl.C(), while 17 gives 17 and the body runs.
                if ((0x11 and dirty) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val itemText = ShareMenuSlots.menuItemText
                val impl = composer as q_2
                impl.V(564366640)
                val handler = second as ShareHandler
                // Handler, callback and context are checked with impl.h and the two strings with
                // impl.f. Slot sixth is not part of this check, so a different W alone keeps the
                // earlier action.
                val invalid = impl.h(handler) or impl.f(fifth as String) or impl.h(third as m_2) or
                    impl.f(fourth as String) or impl.h(first as Context)
                var onClick = impl.L()
                // A new ShareClickAction is built and passed to impl.f0 only when a check returned
                // true or impl.L() returned the e0.l.a object; otherwise the impl.L() value is
                // reused.
                if (invalid || onClick === e0.l.a) {
                    val state = sixth as W
                    val primaryText = fifth as String
                    val callback = third as m_2
                    val secondaryText = fourth as String
                    val context = first as Context
                    // primaryText comes from fifth and secondaryText from fourth, matching where
                    // the share constructor stored them, not their order in the parameter list.
                    onClick = ShareClickAction(handler, context, state, callback, primaryText, secondaryText)
                    impl.f0(onClick)
                }
                val action = onClick as Function0<*>
                impl.p(false)
                // The item text and icon come from ShareMenuSlots, so only the click action
                // depends on this object's slots.
                a0.o_2.b(itemText, action, null, ShareMenuSlots.menuItemIcon, null, false, null, null, null, impl, 3078, 500)
            }
            else -> {
                // The coaching branch is reached only through the primary constructor: first
                // CoachPalette, second launcher e.i_2, third message list o0.p_2, fourth a W
                // holding a Drill, fifth CoachAction, sixth a W holding a nullable status String.
                val composer = composerArg as e0.m_2
                val dirty = (changedArg as Number).toInt()
                if ((dirty and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // outerPadding 16 pads the whole sheet and is also passed to P9.b_2.r for the
                // reply row.
                val outerPadding = 16f
                val sheetModifier = androidx.compose.foundation.layout.a.l(companion, outerPadding)
                val vertical = I.l.c
                val start = q0.b_2.C
                // Sheet body column
                val columnPolicy = y_2.a(vertical, start, composer, 0)
                val impl = composer as q_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = q0.a.d(composer, sheetModifier)
                val nodeFactory = j_2.b
                // Every container here repeats one sequence. It reads impl.P and impl.m(), builds
                // the modifier with q0.a.d, and calls impl.Z(). It then calls impl.l(nodeFactory)
                // when impl.O is true or impl.i0() otherwise. Finally, e0.d_2.X sets policy,
                // locals, hash and modifier with the shared j_2 values. New containers should
                // follow the same order.
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setHash = j_2.i
                // The hash goes through B.a.t when impl.O is true or impl.L() differs from the
                // hash read earlier.
                if (impl.O || impl.L() != columnHash) {
                    B.a.t(columnHash, impl, columnHash, setHash)
                }
                val setModifier = j_2.d
                e0.d_2.X(composer, setModifier, columnModifier)
                // The drill is read from the W in slot fourth on every pass, so a new value there
                // changes the header.
                CoachRows.drillHeader((fourth as W).value as Drill, composer, 0)
                // gap 18 sizes the spacers between sections and is the first argument to P9.b_2.r
                // for both the action button and the record tile.
                val gap = 18f
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, gap))
                val palette = first as CoachPalette
                // Each text style copies a CoachType style with a new X.c_2.E size: 18 here, and
                // 12, 14, 11 and 13 further down; the other arguments are passed as given.
                val headingStyle = M_2.a(CoachType.heading(), 0L, X.c_2.E(18), null, null, null, 0L, 0, 0L, null, null,
                    16777213)
                I3_2.b("Show me your reps", null, palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, headingStyle, composer, 6, 0, 65530)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, 4f))
                val bodyStyle = CoachType.body
                val introStyle = M_2.a(bodyStyle, 0L, X.c_2.E(12), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("Film yourself doing the drill. Your coach will reply.", null, palette.textSecondary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 6, 0, 65530)
                val buttonModifier = P9.b_2.r(companion, gap, composer, companion, 1f)
                val action = fifth as CoachAction
                // The action button is always enabled; its body is CardContentLambda variant 17
                // with the CoachAction and palette.
                CoachButton.render(buttonModifier, true,
                    m0.f_2.b(-784401467, CardContentLambda(action, 17, palette), composer), composer, 438, 0)
                val recordModifier = P9.b_2.r(companion, gap, composer, companion, 1f)
                val corner = palette.cornerRadius
                // The clip and the border use the same palette.cornerRadius shape; the border is
                // 1.5 wide in palette.outline.
                val clipped = w0_2.d(recordModifier, P.f_2.b(corner))
                val outline = palette.outline
                val bordered = la.a.B(clipped, 1.5f, S_2(outline), P.f_2.b(corner))
                // The record handler follows the share-action rule: it is rebuilt only when
                // impl.h(launcher) is true or impl.L() returns e0.l.a.
                impl.V(1806148362)
                val launcher = second as e.i_2
                val launcherChanged = impl.h(launcher)
                var recordClick = impl.L()
                val empty = e0.l.a
                if (launcherChanged || recordClick === empty) {
                    // Record and send wrap the same launcher and differ only in the integer, 7
                    // here and 8 for send.
                    recordClick = LaunchAction(launcher, 7)
                    impl.f0(recordClick)
                }
                val onRecord = recordClick as Function0<*>
                impl.p(false)
                val recordClickable = androidx.compose.foundation.a.f(null, onRecord, bordered, false, 7)
                // recordPadding 22 pads the tile and is also the send icon size, so changing it
                // affects both.
                val recordPadding = 22f
                val recordBoxModifier = androidx.compose.foundation.layout.a.n(recordClickable, 0f, recordPadding, 1)
                // Record tile column
                val recordPolicy = y_2.a(vertical, q0.b_2.D, composer, 48)
                val recordHash = impl.P
                val recordLocals = impl.m()
                val recordMaterialized = q0.a.d(composer, recordBoxModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, recordPolicy)
                e0.d_2.X(composer, setLocals, recordLocals)
                if (impl.O || impl.L() != recordHash) {
                    B.a.t(recordHash, impl, recordHash, setHash)
                }
                e0.d_2.X(composer, setModifier, recordMaterialized)
                z1_2.a(RecordIcon.vector(), null, androidx.compose.foundation.layout.c_2.o(companion, 30f), palette.accent,
                    composer, 432, 0)
                val smallGap = 8f
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, smallGap))
                val labelStyle = M_2.a(CoachType.label, 0L, X.c_2.E(14), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("Record your attempt", null, palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 6, 0, 65530)
                val hintStyle = M_2.a(bodyStyle, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("Up to 60s \u00b7 portrait or landscape", null, palette.textSecondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530)
                // This closes the record tile column, so the spacer and status below sit in the
                // sheet column.
                impl.p(true)
                // A null status skips both the spacer and the status text; a non-null one is shown
                // in palette.highlight.
                val status = (sixth as W).value as String?
                impl.V(1806167350)
                if (status != null) {
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, smallGap))
                    val statusStyle = M_2.a(bodyStyle, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
                    I3_2.b(status, null, palette.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        statusStyle, composer, 0, 0, 65530)
                }
                impl.p(false)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, gap))
                val messages = third as o0.p_2<*>
                // A non-empty list shows each message in order, and an empty one shows the
                // placeholder row; the reply row follows in both cases.
                val isEmpty = messages.isEmpty()
                val centerVertically = q0.b_2.A
                val rectangle = K_2.a_2
                val surface = palette.surface
                if (!isEmpty) {
                    impl.V(157429978)
                    // Message list column
                    val listPolicy = y_2.a(I.l.i(12f), start, composer, 6)
                    val listHash = impl.P
                    val listLocals = impl.m()
                    val listModifier = q0.a.d(composer, companion)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, listPolicy)
                    e0.d_2.X(composer, setLocals, listLocals)
                    if (impl.O || impl.L() != listHash) {
                        B.a.t(listHash, impl, listHash, setHash)
                    }
                    e0.d_2.X(composer, setModifier, listModifier)
                    impl.V(582435607)
                    // The iterator is cast to P0.q_2 and walked until hasNext is false, handing
                    // each element to CoachRows.messageBubble as a CoachMessage in list order.
                    val iterator = messages.listIterator()
                    while (true) {
                        val cursor = iterator as P0.q_2<*>
                        if (!cursor.hasNext()) {
                            break
                        }
                        CoachRows.messageBubble(cursor.next() as CoachMessage, composer, 0)
                    }
                    // After the loop, P9.b_2.u gets impl with false, true, false, while the
                    // placeholder path calls impl.p(true) and then impl.p(false).
                    P9.b_2.u(impl, false, true, false)
                } else {
                    impl.V(156886269)
                    // The placeholder fills the width, is clipped with palette.smallCornerRadius,
                    // is filled with palette.surface and is padded by 10.
                    val placeholderModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.b(
                            w0_2.d(androidx.compose.foundation.layout.c_2.e(companion, 1f),
                                P.f_2.b(palette.smallCornerRadius)),
                            surface, rectangle),
                        10f)
                    // Placeholder row shown before the first message
                    val placeholderPolicy = u0_2.b(I.l.a, centerVertically, composer, 48)
                    val placeholderHash = impl.P
                    val placeholderLocals = impl.m()
                    val placeholderMaterialized = q0.a.d(composer, placeholderModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, placeholderPolicy)
                    e0.d_2.X(composer, setLocals, placeholderLocals)
                    if (impl.O || impl.L() != placeholderHash) {
                        B.a.t(placeholderHash, impl, placeholderHash, setHash)
                    }
                    e0.d_2.X(composer, setModifier, placeholderMaterialized)
                    val placeholderStyle = M_2.a(bodyStyle, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null,
                        16777213)
                    I3_2.b("Your conversation with the coach will appear here once you send your first rep. (Upload is stubbed in this build.)",
                        null, palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        placeholderStyle, composer, 6, 0, 65530)
                    // These two calls follow the placeholder row and the impl.V(156886269) group,
                    // in reverse order of opening.
                    impl.p(true)
                    impl.p(false)
                }
                // Reply row: input field and send button
                val inputRowModifier = P9.b_2.r(companion, outerPadding, composer, companion, 1f)
                val inputRowPolicy = u0_2.b(I.l.a, centerVertically, composer, 48)
                val inputRowHash = impl.P
                val inputRowLocals = impl.m()
                val inputRowMaterialized = q0.a.d(composer, inputRowModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, inputRowPolicy)
                e0.d_2.X(composer, setLocals, inputRowLocals)
                if (impl.O || impl.L() != inputRowHash) {
                    B.a.t(inputRowHash, impl, inputRowHash, setHash)
                }
                e0.d_2.X(composer, setModifier, inputRowMaterialized)
                // The field box is sized through y0_2.a.a(companion, 1f, true), clipped with
                // palette.cornerRadius, filled with palette.surface and padded by 14 and 11.
                val fieldModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        w0_2.d(y0_2.a.a(companion, 1f, true), P.f_2.b(corner)), surface, rectangle),
                    14f, 11f)
                val fieldPolicy = I.r_2.e(q0.b_2.q, false)
                val fieldHash = impl.P
                val fieldLocals = impl.m()
                val fieldMaterialized = q0.a.d(composer, fieldModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, fieldPolicy)
                e0.d_2.X(composer, setLocals, fieldLocals)
                if (impl.O || impl.L() != fieldHash) {
                    B.a.t(fieldHash, impl, fieldHash, setHash)
                }
                e0.d_2.X(composer, setModifier, fieldMaterialized)
                val replyStyle = M_2.a(CoachType.body, 0L, X.c_2.E(13), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b("Reply or send a clip\u2026", null, palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, replyStyle, composer, 6, 0, 65530)
                impl.p(true)
                // A spacer of 10 separates the field box from the send button.
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(companion, 10f))
                // The send button is 44 square, clipped with P.f_2.a and filled with
                // palette.accent.
                val sendModifier = androidx.compose.foundation.a.b(
                    w0_2.d(androidx.compose.foundation.layout.c_2.o(companion, 44f), P.f_2.a), palette.accent, rectangle)
                impl.V(582459817)
                // This checks the same launcher as the record handler but keeps its own impl.L()
                // value, so the two actions are cached separately.
                val sendChanged = impl.h(launcher)
                var sendClick = impl.L()
                if (sendChanged || sendClick === empty) {
                    sendClick = LaunchAction(launcher, 8)
                    impl.f0(sendClick)
                }
                val onSend = sendClick as Function0<*>
                impl.p(false)
                val sendClickable = androidx.compose.foundation.a.f(null, onSend, sendModifier, false, 7)
                val sendPolicy = I.r_2.e(q0.b_2.u, false)
                val sendHash = impl.P
                val sendLocals = impl.m()
                val sendMaterialized = q0.a.d(composer, sendClickable)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, sendPolicy)
                e0.d_2.X(composer, setLocals, sendLocals)
                if (impl.O || impl.L() != sendHash) {
                    B.a.t(sendHash, impl, sendHash, setHash)
                }
                e0.d_2.X(composer, setModifier, sendMaterialized)
                // The send icon has the description "Send clip", tint palette.onAccent, and a size
                // taken from recordPadding.
                z1_2.a(SendIcon.vector(), "Send clip", androidx.compose.foundation.layout.c_2.o(companion, recordPadding),
                    palette.onAccent, composer, 432, 0)
                // A single P9.b_2.u call with true, true, true follows the send box, reply row and
                // sheet column, which have no separate impl.p(true) calls.
                P9.b_2.u(impl, true, true, true)
            }
        }
        // Every branch reaches here and yields Unit, the same value the early returns give.
        return Unit
    }
}
