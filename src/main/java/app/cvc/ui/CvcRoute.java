/*
 * Marker type for CVC routes; every implementer must also be Parcelable.
 */
package app.cvc.ui;

import android.os.Parcelable;

public interface CvcRoute extends Parcelable {
}
