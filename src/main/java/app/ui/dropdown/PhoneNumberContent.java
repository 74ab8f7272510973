/*
 * Builds the phone number text field by calling V.v2_2.a with the current text, a value-change
 * callback, a decorated modifier, label and placeholder content, the visual transformation,
 * keyboard options and keyboard actions. The modifier starts from the caller's and adds
 * bringIntoView relocation, the focus requester, phone-number autofill, focus-event and
 * focus-change handlers, and the tag "PhoneNumberTextField". Each callback is stored through the
 * composer and rebuilt when its change checks pass or nothing is stored yet. The text, label,
 * placeholder and visual transformation are read from state holders on every run.
 */
package app.ui.dropdown;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.compose.screens.ScreenContentLambda;
import app.qualenix.QualeNixScreens;
import app.livestream.ControlIconContent;
import app.payment.form.PaymentFormUtilsKt;
import app.reference.MethodReferenceLambda;
import app.roster.SwitchLambda;
import app.ui.FocusActionLambda;
import e0.Composer;
import e0.ComposerImpl;
import q0.Modifier;
import r0.AutofillType;

public final class PhoneNumberContent implements ja.m_2 {
    public final PhoneNumberController state;
    public final Modifier modifier;
    public final N.c_2 bringIntoView;
    public final v0.p_2 focusRequester;
    public final Jb.c_2 scope;
    public final e0.W focusState;
    public final boolean enabled;
    public final ja.m_2 leadingIcon;
    public final ja.m_2 trailingIcon;
    public final int keyboardType;
    public final v0.h_2 focusManager;
    public final V.u0_2 colors;
    public final e0.W textState;
    public final e0.W labelText;
    public final e0.W trailingIconState;
    public final e0.W visualTransformationState;

    public PhoneNumberContent(PhoneNumberController state, Modifier modifier, N.c_2 bringIntoView, v0.p_2 focusRequester, Jb.c_2 scope, e0.W focusState, boolean enabled, ja.m_2 leadingIcon, ja.m_2 trailingIcon, int keyboardType, v0.h_2 focusManager, V.u0_2 colors, e0.W textState, e0.W labelText, e0.W trailingIconState, e0.W visualTransformationState) {
        this.state = state;
        this.modifier = modifier;
        this.bringIntoView = bringIntoView;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.focusState = focusState;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keyboardType = keyboardType;
        this.focusManager = focusManager;
        this.colors = colors;
        this.textState = textState;
        this.labelText = labelText;
        this.trailingIconState = trailingIconState;
        this.visualTransformationState = visualTransformationState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            String text = (String) this.textState.getValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.V(135306272);
            boolean stateChanged = composerImpl.h(this.state);
            Object reference = composerImpl.L();
            e0.Q_2 empty = e0.l.a;
            // The stored reference to the state's onValueChange is reused unless h(state) is true
            // or L() returned the e0.l.a marker. When either holds, typed input is sent to the
            // controller held in state at this run.
            if (stateChanged || reference == empty) {
                reference = new MethodReferenceLambda(1, this.state, PhoneNumberController.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 7);
                composerImpl.f0(reference);
            }
            qa.g_2 valueChangeReference = (qa.g_2) reference;
            composerImpl.p(false);
            Function1 onValueChange = (Function1) valueChangeReference;
            Modifier baseModifier = this.modifier;
            // The caller's modifier is extended first, then relocation with bringIntoView and the
            // focus requester are chained on, so every later link wraps these.
            Modifier filled = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f);
            Modifier focused = androidx.compose.ui.focus.a.b(androidx.compose.foundation.relocation.a.a(filled, this.bringIntoView), this.focusRequester);
            List autofillTypes = PaymentFormUtilsKt.listOfOne(AutofillType.PhoneNumberNational);
            composerImpl.V(135316800);
            boolean stateChanged2 = composerImpl.h(this.state);
            Object autofillReference = composerImpl.L();
            // Autofill keeps its own stored reference to onValueChange, separate from the one used
            // for typing. Both point at the same method, so autofilled and typed numbers follow
            // the same path into the controller.
            if (stateChanged2 || autofillReference == empty) {
                autofillReference = new MethodReferenceLambda(1, this.state, PhoneNumberController.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 8);
                composerImpl.f0(autofillReference);
            }
            composerImpl.p(false);
            qa.g_2 autofillCallback = (qa.g_2) autofillReference;
            Modifier autofilled = QualeNixScreens.withFocusTracking(focused, autofillTypes, (Function1) autofillCallback, composerImpl, 48);
            composerImpl.V(135319345);
            // The focus-event handler captures scope and bringIntoView. Both h checks run because
            // | does not short-circuit, and either one being true rebuilds the SwitchLambda.
            boolean scopeChanged = composerImpl.h(this.scope) | composerImpl.h(this.bringIntoView);
            Object focusEventHandler = composerImpl.L();
            if (scopeChanged || focusEventHandler == empty) {
                focusEventHandler = new SwitchLambda(this.scope, 26, this.bringIntoView);
                composerImpl.f0(focusEventHandler);
            }
            composerImpl.p(false);
            Function1 onFocusEvent = (Function1) focusEventHandler;
            Modifier withFocusEvent = androidx.compose.ui.focus.a.d(autofilled, onFocusEvent);
            composerImpl.V(135325871);
            // The focus-change handler captures state and focusState. f checks focusState and h
            // checks state, and either one being true rebuilds the handler.
            boolean focusChanged = composerImpl.f(this.focusState) | composerImpl.h(this.state);
            Object focusChangeHandler = composerImpl.L();
            if (focusChanged || focusChangeHandler == empty) {
                focusChangeHandler = new SwitchLambda(this.state, this.focusState, 27);
                composerImpl.f0(focusChangeHandler);
            }
            composerImpl.p(false);
            Modifier tagged = androidx.compose.ui.platform.a.a(androidx.compose.ui.focus.a.c(withFocusEvent, (Function1) focusChangeHandler), "PhoneNumberTextField");
            // The label content pairs the state with labelText, and the placeholder content reads
            // trailingIconState. Both are wrapped through m0.f_2.b with fixed numbers.
            m0.a label = m0.f_2.b(-2131848280, new ScreenContentLambda(this.state, 25, this.labelText), composerImpl);
            m0.a placeholder = m0.f_2.b(-454824953, new ControlIconContent(this.trailingIconState, 5), composerImpl);
            e1.J_2 visualTransformation = (e1.J_2) this.visualTransformationState.getValue();
            // The keyboard options carry the stored keyboardType; the other values are literals.
            Q.e0_2 keyboardOptions = new Q.e0_2(0, null, 4, this.keyboardType, 115);
            composerImpl.V(135366508);
            // Two FocusActionLambda instances wrap the same focusManager with selectors 4 and 5.
            // They are stored separately, and each is rebuilt when its own h(focusManager) check
            // is true.
            boolean focusManagerChanged = composerImpl.h(this.focusManager);
            Object primaryHandler = composerImpl.L();
            if (focusManagerChanged || primaryHandler == empty) {
                primaryHandler = new FocusActionLambda(this.focusManager, 4);
                composerImpl.f0(primaryHandler);
            }
            composerImpl.p(false);
            Function1 primaryAction = (Function1) primaryHandler;
            composerImpl.V(135362816);
            boolean focusManagerChanged2 = composerImpl.h(this.focusManager);
            Object secondaryHandler = composerImpl.L();
            if (focusManagerChanged2 || secondaryHandler == empty) {
                secondaryHandler = new FocusActionLambda(this.focusManager, 5);
                composerImpl.f0(secondaryHandler);
            }
            composerImpl.p(false);
            Function1 secondaryAction = (Function1) secondaryHandler;
            // The keyboard actions object pairs the two focus actions, with 58 as its last
            // argument. The icons and colors come straight from the fields.
            V.v2_2.a(text, onValueChange, tagged, this.enabled, false, null, label, placeholder, this.leadingIcon, this.trailingIcon, false, visualTransformation, keyboardOptions, new Q.d0_2(primaryAction, secondaryAction, 58), true, 0, 0, null, null, this.colors, composerImpl, 14155776, 24576, 492592);
        } else {
            ((ComposerImpl) composer).P();
        }
        return U9.Unit.a;
    }
}
