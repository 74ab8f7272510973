// Stand-in for Stripe's bank-account connection activity (com.stripe:financial-connections, not served): its web view
package com.stripe.android.financialconnections.lite

import android.webkit.WebView
import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetLiteActivity : ComponentActivity() {
    val webView: WebView by lazy { WebView(this) }
}
