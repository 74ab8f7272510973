/*
 * Supplies the small icon and text bodies used by the live-stream buttons and dialogs, all from
 * one class whose instances differ only by an index. The static block creates twenty-two shared
 * instances numbered 0 to 21. invoke switches on the index and emits exactly one IconKt.Icon or
 * TextKt.Text call with the Composer it is given. Every branch runs the same skip test on the
 * incoming flag word, so a body is emitted again only when the runtime does not ask to skip it.
 * The ComposableLambda singleton classes in this package wrap these instances.
 */
package app.livestream;

import app.roster.AlbumIcons;
import app.roster.AppUtils;
import app.roster.SportsIcons;
import app.ui2.IconKt;
import app.ui2.TextKt;

import core.Unit;
import functions.SuspendFunction2;
import graphics.Color2;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;
import style.TextIndent;
import ui.CloseableKt;
import ui.Dimens;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ControlComposables implements SuspendFunction2 {
    public static final ControlComposables SwitchCameraContent;
    public static final ControlComposables ResumeBroadcastDialog;
    public static final ControlComposables IconContent;
    public static final ControlComposables EndGameDialog;
    public static final ControlComposables EndStreamDialog;
    public static final ControlComposables PhoneEmojiLabel;
    public static final ControlComposables MinusButton;
    public static final ControlComposables MinusButtonAlt;
    public static final ControlComposables RotateLandscapeDialog;
    public static final ControlComposables BasketballWidescreenDialog;
    public static final ControlComposables CloseButton;
    public static final ControlComposables CloseIconButton;
    public static final ControlComposables CloseButtonDim;
    public static final ControlComposables BackButton;
    public static final ControlComposables FlipCameraContent;
    public static final ControlComposables DecrementAwayButton;
    public static final ControlComposables IncrementAwayButton;
    public static final ControlComposables CloseButtonFaint;
    public static final ControlComposables CloseButtonLarge;
    public static final ControlComposables CloseButtonWide;
    public static final ControlComposables DecrementHomeButton;
    public static final ControlComposables IncrementHomeButton;

    /**
     * Chooses the branch in invoke and is set once in the constructor. Values 0 to 20 each pick
     * their own case. Every other value, including 21, falls to the default branch, which draws
     * the increment-home icon.
     */
    public final int index;

    public ControlComposables(int index) {
        this.index = index;
    }

    /**
     * Takes the Composer as the first argument and a boxed int flag word as the second. A second
     * argument that is not a Number throws ClassCastException. Every branch returns Unit.INSTANCE,
     * so callers get no value back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it is skipping; then skipToGroupEnd steps over the group.
                // For example, changed 2 or 6 while skipping is skipped, since both have low bits
                // 2. Changed 0 or 3, or any value while not skipping, emits the icon again.
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Camera-switch icon described as "Switch camera", with Color2.DEFAULT passed
                    // through clearBlackCopy at 0.8f as the tint. Case 14 draws the same icon with
                    // the description "Flip camera".
                    IconKt.Icon(SportsIcons.getCameraSwitchIcon(), "Switch camera", null, Color2.clearBlackCopy(Color2.DEFAULT, 0.8f), composer, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Plain "Resume broadcast" label with every optional styling argument left at
                    // its default and no modifier. Cases 3 and 4 have the same shape and the same
                    // trailing ints, and differ only in the string.
                    TextKt.Text("Resume broadcast", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Draws AlbumIcons.getIcon() with a null content description and no modifier,
                    // and passes 0L where the other icon branches pass a Color2-based tint.
                    IconKt.Icon(AlbumIcons.getIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Short question text "End Game?". Case 4 holds the longer message saying the
                    // stream stops and game film is created.
                    TextKt.Text("End Game?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    TextKt.Text("End this game? The stream will stop and game film will be created.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // The only text branch that passes a size, Dimens.sp(48), as the fourth
                    // argument. Its string is an escaped literal, and its trailing int arguments
                    // differ from those of the plain text branches.
                    TextKt.Text("\ud83d\udcf1", null, 0L, Dimens.sp(48), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Remove icon from AppUtils.getRemoveIcon with a 0.6f clearBlackCopy tint, the
                    // escaped one-character description, and the modifier from c_2.o with 18. Case
                    // 7 repeats this body exactly, so MinusButton and MinusButtonAlt look the
                    // same, and an edit to one does not reach the other.
                    ImageVector removeIcon = AppUtils.getRemoveIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    IconKt.Icon(removeIcon, "\u2212", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 18), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Kept identical to case 6; change both together if both buttons should keep
                    // matching.
                    ImageVector removeIcon = AppUtils.getRemoveIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    IconKt.Icon(removeIcon, "\u2212", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 18), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // The landscape hint passes new TextIndent(3) as the tenth argument. Case 9
                    // does the same for its widescreen hint. Both use the same trailing ints,
                    // which differ from those of the unindented text branches.
                    TextKt.Text("Rotate your phone to landscape", null, 0L, 0L, null, null, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    TextKt.Text("Basketball games look best in 16:9 widescreen", null, 0L, 0L, null, null, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Close icon tinted with Color2.DEFAULT as is, without clearBlackCopy, and
                    // given 28 through c_2.o. Case 11 is an exact copy of this body.
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    long tint = Color2.DEFAULT;
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 28), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Same output as case 10; the two instances stay separate, so one can change
                    // without affecting the other.
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    long tint = Color2.DEFAULT;
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 28), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    // Same close icon and 28 as case 10, but the tint goes through clearBlackCopy
                    // at 0.8f. Cases 18 and 19 use that tint with 32 instead.
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.8f);
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 28), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Back icon from CloseableKt.getBackIcon, described as "Back", with
                    // Color2.DEFAULT as is and no modifier, like the camera icons in cases 0 and
                    // 14.
                    IconKt.Icon(CloseableKt.getBackIcon(), "Back", null, Color2.DEFAULT, composer, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Only the description separates this from case 0; both draw the same icon
                    // with the same 0.8f tint and no modifier.
                    IconKt.Icon(SportsIcons.getCameraSwitchIcon(), "Flip camera", null, Color2.clearBlackCopy(Color2.DEFAULT, 0.8f), composer, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Away-score decrement: remove icon at the 0.6f tint with 16 passed to c_2.o,
                    // smaller than the 18 used by the plain minus buttons in cases 6 and 7.
                    ImageVector removeIcon = AppUtils.getRemoveIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    IconKt.Icon(removeIcon, "Decrement away", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 16), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Mirrors case 15, with Dimens.getAddIcon in place of the remove icon and the
                    // description "Increment away".
                    ImageVector addIcon = Dimens.getAddIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    IconKt.Icon(addIcon, "Increment away", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 16), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    // The only branch tinted at 0.9f; otherwise the same close icon and 28 as case
                    // 10.
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.9f);
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 28), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.8f);
                    // Close icon at 0.8f with 32 passed to c_2.o. Case 19 is an exact copy, so
                    // CloseButtonLarge and CloseButtonWide render the same.
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 32), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageVector closeIcon = Dimens.getCloseIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.8f);
                    IconKt.Icon(closeIcon, "Close", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 32), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageVector removeIcon = AppUtils.getRemoveIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    // Home-score decrement, the same as case 15 except for the description
                    // "Decrement home".
                    IconKt.Icon(removeIcon, "Decrement home", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 16), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                    // Reached by index 21, IncrementHomeButton, and by any index outside 0 to 21.
                    // A wrong index therefore draws this add icon instead of failing.
                    ImageVector addIcon = Dimens.getAddIcon();
                    long tint = Color2.clearBlackCopy(Color2.DEFAULT, 0.6f);
                    IconKt.Icon(addIcon, "Increment home", androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 16), tint, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Every branch, including default, assigns unit before breaking, so it is always set here.
        return unit;
    }



    static {
        // Each number ties a field to one branch of invoke, so changing a number changes what that
        // field draws. The ComposableLambda singleton classes read these fields by name, so
        // renaming one breaks them.
        SwitchCameraContent = new ControlComposables(0);
        ResumeBroadcastDialog = new ControlComposables(1);
        IconContent = new ControlComposables(2);
        EndGameDialog = new ControlComposables(3);
        EndStreamDialog = new ControlComposables(4);
        PhoneEmojiLabel = new ControlComposables(5);
        MinusButton = new ControlComposables(6);
        MinusButtonAlt = new ControlComposables(7);
        RotateLandscapeDialog = new ControlComposables(8);
        BasketballWidescreenDialog = new ControlComposables(9);
        CloseButton = new ControlComposables(10);
        CloseIconButton = new ControlComposables(11);
        CloseButtonDim = new ControlComposables(12);
        BackButton = new ControlComposables(13);
        FlipCameraContent = new ControlComposables(14);
        DecrementAwayButton = new ControlComposables(15);
        IncrementAwayButton = new ControlComposables(16);
        CloseButtonFaint = new ControlComposables(17);
        CloseButtonLarge = new ControlComposables(18);
        CloseButtonWide = new ControlComposables(19);
        DecrementHomeButton = new ControlComposables(20);
        IncrementHomeButton = new ControlComposables(21);
    }

}
