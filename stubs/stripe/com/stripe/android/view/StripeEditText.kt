// Stand-in for Stripe's StripeEditText (com.stripe:stripe-android, not served): a text field of its forms
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

open class StripeEditText(context: Context) : EditText(context)
