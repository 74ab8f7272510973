/*
 * Renders one digit box of a one-time-code input at a given index. It reads that index's flow from
 * the owner's controller as state. It then builds a modifier chain: a fixed size, autofill for SMS
 * codes, focus-change tracking, key handling, a test tag and semantics. This modifier and the
 * current digit go to SendReactionAction.OtpDigitInput. Each handler is stored through the
 * composer and rebuilt only when its change checks pass or nothing is stored yet. Only index 0
 * attaches the focus requester.
 */
package app.ui.dropdown;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.qualenix.QualeNixScreens;
import app.payment.form.PaymentFormUtilsKt;
import app.reference.MethodReferenceLambda;
import app.scan.SemanticsLambda;
import e0.Composer;
import e0.ComposerImpl;
import q0.Modifier;
import r0.AutofillType;

public final class OtpDigitField implements ja.m_2 {
    public final OtpElement owner;
    public final int index;
    public final boolean enabled;
    public final v0.h_2 focusManager;
    public final v0.p_2 focusRequester;
    public final Y0.M_2 keyboardOptions;
    public final boolean sameLine;
    public final SendPollAction action;
    public final String label;
    public final e0.a0_2 focusedIndex;

    public OtpDigitField(OtpElement owner, int index, boolean enabled, v0.h_2 focusManager, v0.p_2 focusRequester, Y0.M_2 keyboardOptions, boolean sameLine, SendPollAction action, String label, e0.a0_2 focusedIndex) {
        this.owner = owner;
        this.index = index;
        this.enabled = enabled;
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.keyboardOptions = keyboardOptions;
        this.sameLine = sameLine;
        this.action = action;
        this.label = label;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
            ((ComposerImpl) composer).P();
        } else {
            // index must be a valid position in digitFlows, or get throws
            // IndexOutOfBoundsException. digitState is also passed to the key handler and read for
            // the digit shown.
            e0.W digitState = android.support.v4.media.session.b_2.t((Hb.e0_2) this.owner.controller.digitFlows.get(this.index), composer, 0);
            Modifier sized = androidx.compose.foundation.layout.c_2.g(q0.o_2.b, 56);
            List autofillTypes = PaymentFormUtilsKt.listOfOne(AutofillType.SmsOtpCode);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.V(448323188);
            // The value from L() is reused unless h(controller) is true or L() returned the e0.l.a
            // marker. In that case a new reference to onAutofillDigit on the current controller is
            // built and handed to f0, so autofill reaches the controller this run sees.
            boolean controllerChanged = composerImpl.h(this.owner.controller);
            Object reference = composerImpl.L();
            e0.Q_2 empty = e0.l.a;
            if (controllerChanged || reference == empty) {
                reference = new MethodReferenceLambda(1, this.owner.controller, OtpController.class, "onAutofillDigit", "onAutofillDigit(Ljava/lang/String;)V", 0, 6);
                composerImpl.f0(reference);
            }
            qa.g_2 autofillCallback = (qa.g_2) reference;
            composerImpl.p(false);
            Modifier autofilled = QualeNixScreens.withFocusTracking(sized, autofillTypes, (Function1) autofillCallback, composerImpl, 54);
            composerImpl.V(448326491);
            // Both d(index) and g(enabled) are evaluated, because | does not short-circuit. If
            // either is true, or nothing is stored, a new OtpFocusChangeHandler is built.
            boolean focusInputsChanged = composerImpl.d(this.index) | composerImpl.g(this.enabled);
            Object focusHandler = composerImpl.L();
            if (focusInputsChanged || focusHandler == empty) {
                focusHandler = new OtpFocusChangeHandler(this.index, this.enabled, this.focusedIndex);
                composerImpl.f0(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composerImpl.p(false);
            Modifier focusTracked = androidx.compose.ui.focus.a.c(autofilled, onFocusChanged);
            composerImpl.V(448337676);
            // The key handler captures index, digitState, focusManager and owner, and each of the
            // four is checked, so a change flagged on any one rebuilds it.
            boolean keyInputsChanged = composerImpl.d(this.index) | composerImpl.f(digitState) | composerImpl.h(this.focusManager) | composerImpl.h(this.owner);
            Object keyHandler = composerImpl.L();
            if (keyInputsChanged || keyHandler == empty) {
                keyHandler = new OtpKeyEventHandler(this.index, this.focusManager, this.owner, digitState);
                composerImpl.f0(keyHandler);
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composerImpl.p(false);
            // The test tag joins "OTP-" with the index, so the box at index 3 is tagged "OTP-3".
            Modifier tagged = androidx.compose.ui.platform.a.a(androidx.compose.ui.input.key.a.b(focusTracked, onKeyEvent), "OTP-" + this.index);
            composerImpl.V(448360784);
            Object semanticsBlock = composerImpl.L();
            // SemanticsLambda(22) captures nothing from this field, so it is built only when L()
            // returns the e0.l.a marker and is reused afterwards.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(22);
                composerImpl.f0(semanticsBlock);
            }
            composerImpl.p(false);
            Modifier withSemantics = W0.m_2.b(tagged, false, (Function1) semanticsBlock);
            // Only the first digit box takes the initial focus request
            if (this.index == 0) {
                withSemantics = androidx.compose.ui.focus.a.b(withSemantics, this.focusRequester);
            }
            Modifier modifier = withSemantics;
            // sameLine, action and label reach OtpDigitInput unchanged, together with the modifier
            // chain built above.
            SendReactionAction.OtpDigitInput((String) digitState.getValue(), this.enabled, this.keyboardOptions, this.owner, this.index, this.focusManager, modifier, this.sameLine, this.action, this.label, composer, 0);
        }
        return U9.Unit.a;
    }
}
