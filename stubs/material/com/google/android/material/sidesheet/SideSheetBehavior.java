// Stand-in for Material components' SideSheetBehavior (com.google.android.material:material, not served): the sheet's
// state (h), the parent's width (m), the sheet's width (l_2), its inner margin (o) and offset (n), and the drag's
// hide friction (k_2), as the side sheet's saved state and drag callback read them.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public int m;
    public int l_2;
    public int n;
    public int o;
    public float k_2 = 0.1f;

    /** Lays the sheet out in a parent [parentWidth] wide: the sheet is [sheetWidth] wide, [margin] in from its edge. */
    public void layout(int parentWidth, int sheetWidth, int margin) {
        m = parentWidth;
        l_2 = sheetWidth;
        o = margin;
    }

    public void setState(int state) {
        if (state != STATE_EXPANDED && state != STATE_HIDDEN) {
            throw new IllegalArgumentException("Not a side sheet state: " + state);
        }
        h = state;
    }
}
