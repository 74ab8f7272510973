package callbacks

import app.streaming.Analytics

/** The paywall's restore action at [entryPoint]: logs the tap; Pro has no purchase to restore. */
class StringCallback(private val entryPoint: String, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        Analytics.track("Restore Purchases Tapped", mapOf("entry_point" to entryPoint, "kind" to kind))
        return Unit
    }
}
