// androidx.customview.view.AbsSavedState, under an invented name
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableSavedState extends androidx.customview.view.AbsSavedState {
    protected ParcelableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    protected ParcelableSavedState(Parcelable superState) {
        super(superState);
    }
}
