// Stand-in for Stripe's LinkActivity (com.stripe:link, not served): the activity that hosts the Link screens
package com.stripe.android.link

import androidx.activity.ComponentActivity

open class LinkActivity : ComponentActivity()
