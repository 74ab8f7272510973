/*
 * A stateless composable body that draws an icon preview through InviteRequestBody.iconContent,
 * unless the composer allows the group to be skipped.
 */
package app.ui.dropdown;

import androidx.compose.foundation.layout.c_2;
import runtime.Composer;
import runtime.ComposerImpl;
import functions.SuspendFunction2;
import modifier.ModifierCompanion;
import core.Unit;

public final class IconPreviewLambda implements SuspendFunction2 {
    /**
     * One shared instance, which is enough because the class holds no state; ComposableCache wraps
     * it.
     */
    public static final IconPreviewLambda INSTANCE = new IconPreviewLambda();

    public IconPreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the changed int equal 2 and the composer is
        // skipping; for example 6 & 3 = 2 may skip, while 7 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
            InviteRequestBody.iconContent(new ClipUploadTarget(2131231118, true, null, 10), false, c_2.o(ModifierCompanion.INSTANCE, 8), composer, 432, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
