// Parcelable.ClassLoaderCreator, R8-merged across the saved states that name it: kind 4 reads a side sheet's state
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind == 4) {
            return new SideSheetSavedState(in, loader);
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 4 ? new SideSheetSavedState[size] : new Object[size];
    }
}
