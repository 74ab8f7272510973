/*
 * Composable text content for the account-deletion dialogs: four shared instances, told apart by
 * index, each pass one fixed English string to I3_2.b with the caller's composer.
 * DeleteAccountActions hands confirmStep, warningStep, errorStep and retryStep to m0.a, so these
 * objects are reached through those fields rather than built per call. When recomposition can
 * skip, each branch leaves its group untouched instead of passing the string again.
 */
package account;

import app.ui2.I3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountDialog implements Function2 {
    public static final DeleteAccountDialog confirmStep = new DeleteAccountDialog(0);
    public static final DeleteAccountDialog warningStep = new DeleteAccountDialog(1);
    public static final DeleteAccountDialog errorStep = new DeleteAccountDialog(2);
    public static final DeleteAccountDialog retryStep = new DeleteAccountDialog(3);
    /**
     * Selects the string: 0 the title question, 1 the permanent-deletion explanation, 2 the
     * open-failure title, anything else the retry message.
     */
    public final int index;

    public DeleteAccountDialog(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is the Composer and the second the changed flags as a Number; an
        // argument of any other type fails the cast.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                // Low two bits equal to 2 with the composer skipping means the earlier output
                // still stands, so skipToGroupEnd is called and I3_2.b is not.
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    I3_2.b("Delete your account?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    I3_2.b("This permanently deletes your account and the data linked to it. This cannot be undone. You'll be taken to our secure account deletion page to confirm your request.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    I3_2.b("Couldn't Open the Deletion Page", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for index 3 and any other value outside 0 to 2.
            default: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    I3_2.b("Please try again, or email support@app.example with the subject \"Account deletion request\".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
