// androidx.compose.ui.res.PainterResources_androidKt: H is painterResource(id)
package app.scan;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class I0_2 {
    private I0_2() {
    }

    public static Painter H(int id, int changed, Object composer) {
        return PainterResources_androidKt.painterResource(id, e0.q_2.unwrap(composer), changed);
    }
}
