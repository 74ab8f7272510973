/*
 * A stateless singleton restriction whose parcel form is just the int 1, whatever the flags are.
 */
package app.eligibility

import android.os.Parcel

import app.parcel.ParcelCreator

object NoRestrictions : EligibilityRestriction {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField val CREATOR = ParcelCreator(11)
}
