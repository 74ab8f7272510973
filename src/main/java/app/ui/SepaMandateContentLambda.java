/*
 * Builds the content for SepaMandateActivity as three nested composable lambdas told apart by
 * variant. The outer variant, 2 or any value other than 0 and 1, passes a variant 1 lambda to
 * AppTheme.Theme. Variant 1 remembers a sheet state and a reference to the activity's finish
 * method, and hands both to SheetLayout.BottomSheet together with a variant 0 lambda. Variant 0
 * remembers two MandateActivityAction callbacks and shows the mandate dialog with the text.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.auth.flow.ActionReference;
import app.ui.dropdown.DropdownComposables;
import app.ui6.AppUiHelpers;
import com.stripe.android.paymentsheet.ui.SepaMandateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import layouts.SheetLayout;
import sheets.SheetState;
import theme.AppTheme;

public final class SepaMandateContentLambda implements Function2 {
    public final int variant;
    public final SepaMandateActivity activity;
    public final String text;

    public SepaMandateContentLambda(String text, SepaMandateActivity activity) {
        super();
        this.variant = 0;
        this.text = text;
        this.activity = activity;
    }

    public SepaMandateContentLambda(SepaMandateActivity activity, String text, int variant) {
        super();
        this.variant = variant;
        this.activity = activity;
        this.text = text;
    }

    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        switch(this.variant) {
            case 0: {
                // Skips the body when the low two bits of the argument equal 2 and the composer
                // reports skipping: a value of 6 has low bits 2 and may skip, while 3 never does.
                if((((Number)changedArg).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.V(-3848641);
                SepaMandateActivity activity = this.activity;
                boolean changed = composerImpl.f(activity);
                // The action is rebuilt when changed is true or the remembered slot still holds
                // Composer.Companion.getEmpty(); otherwise the stored one is reused, so the same
                // callback object survives recompositions.
                Object firstAction = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if(changed || firstAction == empty) {
                    firstAction = new MandateActivityAction(activity, 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 firstCallback = (Function0)firstAction;
                composerImpl.p(false);
                composerImpl.V(-3836662);
                boolean changedAgain = composerImpl.f(activity);
                Object secondAction = composerImpl.rememberedValue();
                if(changedAgain || secondAction == empty) {
                    // Same pattern as the first callback, with MandateActivityAction index 1, so
                    // the dialog receives two distinct actions.
                    secondAction = new MandateActivityAction(activity, 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                Function0 secondCallback = (Function0)secondAction;
                composerImpl.p(false);
                // firstCallback and secondCallback are passed in the order they were built, after
                // the leading 0 and the composer.
                AppUiHelpers.sepaMandateDialog(0, composerImpl, firstCallback, secondCallback, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                if((((Number)changedArg).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SheetState sheetState = DropdownComposables.rememberSheetState(null, composer, 3);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.V(-934017577);
                SepaMandateActivity activity = this.activity;
                boolean changed = composerImpl.f(activity);
                Object finishReference = composerImpl.rememberedValue();
                if(changed || finishReference == Composer.Companion.getEmpty()) {
                    // Stores a reference object naming SepaMandateActivity's finish method,
                    // rebuilt only under the same changed-or-empty rule as the dialog callbacks.
                    finishReference = new ActionReference(0, activity, SepaMandateActivity.class, "finish", "finish()V", 0, 16);
                    composerImpl.updateRememberedValue(finishReference);
                }
                KFunction finish = (KFunction)finishReference;
                composerImpl.p(false);
                // The inner content is a new variant 0 lambda built with the two-argument
                // constructor, carrying the same text and activity.
                SheetLayout.BottomSheet(sheetState, null, ((Function0)finish), m0.f_2.b(-380837143, new SepaMandateContentLambda(this.text, this.activity), composerImpl), composerImpl, 3080);
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)changedArg).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String s = this.text;
                // Passes a new variant 1 lambda as the fourth argument to AppTheme.Theme, so the
                // chain runs from the outer variant to 1 and then to 0.
                AppTheme.Theme(null, null, null, m0.f_2.b(-620021374, new SepaMandateContentLambda(this.activity, s, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            }
        }
    }
}
