/*
 * Captures the arguments for ListItemRow.IconListItem and replays them when invoked with a
 * Composer, so the same row can be drawn again from the stored values.
 */
package app.stream2;

import D0.ImageVector;
import e0.Composer;
import U9.Unit;

public final class ClipUploadTarget implements ja.m_2 {
    public final int index;
    public final String path;
    public final String subtitle;
    public final ImageVector fill;
    public final ImageVector stroke;
    public final boolean enabled;
    public final String tag;
    public final boolean selected;
    public final q0.r_2 shape;
    public final int flags;

    public ClipUploadTarget(int i, String str, String str2, ImageVector imageVector, ImageVector imageVector2, boolean z, String str3, boolean z2, q0.r_2 modifier2, int i2) {
        this.index = i;
        this.path = str;
        this.subtitle = str2;
        this.fill = imageVector;
        this.stroke = imageVector2;
        this.enabled = z;
        this.tag = str3;
        this.selected = z2;
        this.shape = modifier2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of flags is forced on before e0.d_2.b0; for example, flags 8 is passed as 9.
        int b0 = e0.d_2.b0(this.flags | 1);
        String str = this.path;
        String str2 = this.subtitle;
        ImageVector imageVector = this.fill;
        ImageVector imageVector2 = this.stroke;
        boolean z = this.selected;
        q0.r_2 modifier2 = this.shape;
        // The arguments keep the constructor's order, with the Composer and the derived int
        // inserted after shape.
        ListItemRow.IconListItem(this.index, str, str2, imageVector, imageVector2, this.enabled, this.tag, z, modifier2, composer, b0);
        return Unit.a;
    }
}
