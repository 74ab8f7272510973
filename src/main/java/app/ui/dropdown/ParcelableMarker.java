/*
 * An interface that only extends Parcelable and declares no members of its own.
 */
package app.ui.dropdown;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
