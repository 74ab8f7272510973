/*
 * A parcelable eligibility restriction that holds an ordered list of preferred network types. It
 * flattens the list as a count followed by each type's name.
 */
package app.eligibility

import app.network.NetworkType

import android.os.Parcel

import app.parcel.ParcelCreator

data class EligibleNetworks(val preferredNetworks: List<NetworkType>) : EligibilityRestriction {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The size is written first, then one enum name per entry in list order. An empty list writes
   * only 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(preferredNetworks.size)
    for (networkType in preferredNetworks) {
      dest.writeString(networkType.name)
    }
  }

  override fun toString(): String {
    return "Eligible(preferredNetworks=$preferredNetworks)"
  }

  companion object {
    @JvmField val CREATOR = ParcelCreator(10)
  }
}
