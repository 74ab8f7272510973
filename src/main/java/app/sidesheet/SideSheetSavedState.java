/*
 * Parcelable saved state for a side sheet that adds one int, taken from SideSheetBehavior.h when
 * saving. The Parcel constructor reads it after the superclass state, and writeToParcel writes it
 * after super, so the read and write orders stay matched.
 */
package app.sidesheet;

import savedstate.ParcelableSavedState;
import savedstate.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends ParcelableSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(4);
    public final int sheetState;

    public SideSheetSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.sheetState = in.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.sheetState = behavior.h;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.sheetState);
    }
}
