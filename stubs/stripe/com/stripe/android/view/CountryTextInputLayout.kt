// Stand-in for Stripe's CountryTextInputLayout (com.stripe:stripe-android, not served): the country field's
// layout, its item layout (T0), the selected country's code and the field's error
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

class CountryTextInputLayout(context: Context) : FrameLayout(context) {
    /** The layout that each country of the list is inflated from. */
    @JvmField var T0: Int = android.R.layout.simple_list_item_1
    var selectedCountryCode: String? = null
    var error: CharSequence? = null
        private set
    var isErrorEnabled: Boolean = false
        private set

    fun setError(message: CharSequence?) {
        error = message
    }

    fun setErrorEnabled(enabled: Boolean) {
        isErrorEnabled = enabled
    }
}
