// Stand-ins for R8-merged lambdas of Stripe's graph (com.stripe:stripe-android, not served): the package name of the
// app (ContextCallback kind 4), and the publishable key a launcher was made with (KeyedCallback).
package wiring

import android.content.Context

class ContextCallback(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = context.packageName
}

class KeyedCallback(private val context: Context, private val key: String) : () -> Any? {
    override fun invoke(): Any? = key
}
