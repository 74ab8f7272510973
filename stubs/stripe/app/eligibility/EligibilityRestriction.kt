// Stand-in for Stripe's CardBrandChoiceEligibility (com.stripe:stripe-android, not served): the card brand choice is
// offered among some networks (EligibleNetworks) or not at all (NoRestrictions); either one is kept in a Parcel.
package app.eligibility

import android.os.Parcelable

interface EligibilityRestriction : Parcelable
