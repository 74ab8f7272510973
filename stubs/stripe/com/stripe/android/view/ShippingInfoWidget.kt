// Stand-in for Stripe's ShippingInfoWidget (com.stripe:stripe-android, not served): the shipping address form's layout,
// which its view binding fills
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

class ShippingInfoWidget(context: Context) : LinearLayout(context)
