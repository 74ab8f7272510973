package screens;

import app.ui.compose.EventImportKt;
import app.roster.PhotoImportViewModel;
import kotlin.Unit;

/** The photoImportEvents route's screen: a schedule imported from a screenshot. */
public final class PhotoImportScreenKt {
    private PhotoImportScreenKt() {
    }

    public static void ImportScreen(ja.a onBack, PhotoImportViewModel viewModel, Object composer, int changed) {
        EventImportKt.EventImportScreen(
                () -> { onBack.invoke(); return Unit.INSTANCE; },
                viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 2 : 0);
    }
}
