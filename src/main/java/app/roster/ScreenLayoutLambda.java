/*
 * Composable content lambda behind several screen headers, chosen by variant. Variant 0 draws a
 * dialog confirm button that is enabled only while the title text has non-blank content. Variants
 * 1 and 2 and every other value draw a top bar with a fixed or state-driven title, a navigation
 * icon wired to the stored callback, and an actions slot built from the stored model and the title
 * state. Each branch first lets the composer skip the group, and the type the model field must
 * hold depends on the variant.
 */
package app.roster;

import androidx.lifecycle.ViewModel;

import app.invite.ui.InviteScreenContent;
import app.invite.FieldValueAction;
import app.shared.CallbackLambda;
import app.ui.screens.ActionButtonContent;
import app.launch.BroadcastScreenContent;
import app.ui2.AlertDialog;
import app.ui2.TopBarDefaults;
import app.ui2.TopBars;

import base.AnyFunction;
import base.Unit;
import composables.ComposableLambda;
import composables.ComposableLambdaFactory;
import composition.Composer;
import composition.ComposerEmpty;
import composition.ComposerImpl;
import composition.MutableState;
import functions.Callback;
import functions.SuspendFunction2;
import graphics.ColorValues;
import theme.AppColors;

import regex.StringUtils;

public final class ScreenLayoutLambda implements SuspendFunction2 {
    public final int variant;
    public final AnyFunction onAction;
    public final Object model;
    public final MutableState titleState;
    public final long timeoutMs;

    /**
     * General constructor: the caller supplies the variant. invoke then casts the view model to
     * PhotoImportViewModel for variant 2, or to SettingsViewModel for any value other than 0, 1
     * and 2.
     */
    public ScreenLayoutLambda(Callback callback, ViewModel viewModel, MutableState mutableState, long timeoutMs, int variant) {
        this.variant = variant;
        this.onAction = callback;
        this.model = viewModel;
        this.titleState = mutableState;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Fixes variant 0. The second state holder becomes the model and is handed to the remembered
     * confirm action along with the title state.
     */
    public ScreenLayoutLambda(SuspendFunction2 action, MutableState mutableState, MutableState mutableState2, long timeoutMs) {
        this.variant = 0;
        this.onAction = action;
        this.titleState = mutableState;
        this.model = mutableState2;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Fixes variant 1. The model must be the event detail flow holder that the actions slot reads.
     */
    public ScreenLayoutLambda(MutableState mutableState, Callback callback, EventDetailFlowHolder eventDetailFlowHolder, long timeoutMs) {
        this.variant = 1;
        this.titleState = mutableState;
        this.onAction = callback;
        this.model = eventDetailFlowHolder;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(final Object obj, final Object flags) {
        kotlin.Unit unit;
        long timeoutMs = this.timeoutMs;
        MutableState titleState = this.titleState;
        unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // nothing changed and the composer may skip this group
                if ((3 & ((Number) flags).intValue()) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                final ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The group opened here is closed by end(false) below, and the remember block
                // between them must stay inside it.
                composerImpl2.startReplaceGroup(154436124);
                SuspendFunction2 action = (SuspendFunction2) this.onAction;
                boolean changed = composerImpl2.changed(action);
                Object remembered = composerImpl2.rememberedValue();
                // The confirm action is rebuilt only when the action instance has changed or
                // nothing is remembered yet. Later recompositions with the same action reuse one
                // FieldValueAction.
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new FieldValueAction(action, titleState, ((MutableState) this.model), 2);
                    composerImpl2.updateRememberedValue(remembered);
                }
                composerImpl2.end(false);
                // The enabled state comes from the trimmed title. "  Team " trims to "Team",
                // length 4, which enables the button, while "   " trims to an empty string, which
                // disables it.
                AlertDialog.dialogButton((Callback) remembered, null, StringUtils.trim((String) titleState.getValue()).toString().length() > 0, null, null, null, null, null, null, ComposableLambdaFactory.create(-1665290795, new ActionButtonContent(timeoutMs, 4), composerImpl2), composerImpl2, 805306368, 506);
                return unit;
            case 1:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) obj;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer c = (Composer) obj;
                // Title, navigation and actions are each wrapped as a composable lambda tied to
                // this composer. The navigation lambda wraps the stored callback, so onAction must
                // be a Callback for this variant.
                ComposableLambda title = ComposableLambdaFactory.create(-737822278, new BroadcastScreenContent(titleState, 3), c);
                ComposableLambda navigation = ComposableLambdaFactory.create(861326780, new CallbackLambda(4, (Callback) onAction), c);
                ComposableLambda actions = ComposableLambdaFactory.create(1300767589, new InviteChildBody(((EventDetailFlowHolder) model), titleState, timeoutMs), c);
                float barSize = TopBarDefaults.defaultSize;
                TopBars.topBar(title, null, navigation, actions, 0.0F, null, TopBarDefaults.colors(AppColors.primary, ColorValues.neutral, c), c, 3462);
                return unit;
            case 2:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) obj;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                PhotoImportViewModel photoModel = (PhotoImportViewModel) model;
                float photoBarSize = TopBarDefaults.defaultSize;
                // The model must be a PhotoImportViewModel here, and the title comes from a shared
                // lambda rather than from state.
                TopBars.topBar(RosterBaseLambdas.photoImportTitleLambda, null, ComposableLambdaFactory.create(-1873465882, new CallbackLambda(6, (Callback) onAction), (Composer) obj), ComposableLambdaFactory.create(943049551, new InviteScreenContent(photoModel, titleState, timeoutMs, 6), (Composer) obj), 0, null, TopBarDefaults.colors(AppColors.primary, ColorValues.neutral, (Composer) obj), (Composer) obj, 3462);
                return unit;
            default:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) obj;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                float rosterBarSize = TopBarDefaults.defaultSize;
                // Any variant other than 0, 1 and 2 lands here and needs a SettingsViewModel as
                // its model.
                TopBars.topBar(RosterDialogLambdas.importRosterTitleLambda, null, ComposableLambdaFactory.create(236250071, new CallbackLambda(7, (Callback) onAction), (Composer) obj), ComposableLambdaFactory.create(2115309134, new InviteScreenContent(((SettingsViewModel) model), titleState, timeoutMs, 7), (Composer) obj), 0, null, TopBarDefaults.colors(AppColors.primary, ColorValues.neutral, (Composer) obj), (Composer) obj, 3462);
                return unit;
        }
    }
}
