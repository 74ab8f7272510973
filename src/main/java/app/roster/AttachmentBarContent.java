/*
 * Holds the arguments for one of two photo-import composables and forwards them when invoked. Kind
 * 0 calls PaymentUiHelpers.ImportPhotoSection, and any other kind calls
 * AppUiHelpers.importRosterFromPhoto, both with the same argument list.
 */
package app.roster;

import app.ui.compose.PaymentUiHelpers;
import app.ui6.AppUiHelpers;

public final class AttachmentBarContent implements ja.m_2 {
    public final int kind;
    public final boolean enabled;
    public final byte[] bytes;
    public final boolean flag;
    public final ja.a leading;
    public final ja.a trailing;
    public final int flags;

    public AttachmentBarContent(boolean enabled, byte[] bytes, boolean flag, ja.a leading, ja.a trailing, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.bytes = bytes;
        this.flag = flag;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only the first invoke argument is used, cast to e0.m_2, and the second is
                // ignored. The last argument is flags with bit 0 forced on, so flags 6 becomes 7
                // before e0.d_2.b0 sees it.
                PaymentUiHelpers.ImportPhotoSection(this.enabled, this.bytes, this.flag, this.leading, this.trailing, (e0.m_2) obj1, e0.d_2.b0(this.flags | 1));
                break;
            default:
                AppUiHelpers.importRosterFromPhoto(this.enabled, this.bytes, this.flag, this.leading, this.trailing, (e0.m_2) obj1, e0.d_2.b0(this.flags | 1));
                break;
        }
        return U9.A_2.a;
    }
}
