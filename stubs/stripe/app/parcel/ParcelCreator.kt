// Stand-in for the SDK's R8-merged Parcelable.Creator (com.stripe:stripe-android, not served): kind 10 reads back
// an EligibleNetworks in the order it writes itself (the count, then each network's name), kind 11 NoRestrictions.
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.eligibility.EligibilityRestriction
import app.eligibility.EligibleNetworks
import app.eligibility.NoRestrictions
import app.network.NetworkType

class ParcelCreator(private val kind: Int) : Parcelable.Creator<EligibilityRestriction> {
    override fun createFromParcel(source: Parcel): EligibilityRestriction {
        val count = source.readInt()
        return if (kind == 10) EligibleNetworks(List(count) { NetworkType.valueOf(source.readString()!!) }) else NoRestrictions
    }

    override fun newArray(size: Int): Array<EligibilityRestriction?> = arrayOfNulls(size)
}
