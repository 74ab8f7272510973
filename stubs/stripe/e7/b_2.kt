// Stand-in for Stripe's ShippingInfoWidget view binding (com.stripe:stripe-android, not served): the root and its fields
package e7

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

class b_2(
    @JvmField val root: ShippingInfoWidget,
    @JvmField val countryLayout: CountryTextInputLayout,
    @JvmField val name: StripeEditText,
    @JvmField val phone: StripeEditText,
    @JvmField val city: StripeEditText,
    @JvmField val line1: StripeEditText,
    @JvmField val line2: StripeEditText,
    @JvmField val state: StripeEditText,
    @JvmField val postalCode: StripeEditText,
    @JvmField val nameLayout: TextInputLayout,
    @JvmField val phoneLayout: TextInputLayout,
    @JvmField val cityLayout: TextInputLayout,
    @JvmField val line1Layout: TextInputLayout,
    @JvmField val line2Layout: TextInputLayout,
    @JvmField val stateLayout: TextInputLayout,
    @JvmField val postalCodeLayout: TextInputLayout,
) {
    fun getRoot(): View = root
}
