// Stand-in for Stripe's request field writers (com.stripe:stripe-core, not served): kind 12 copies an API request's method
// and headers onto its connection; kind 13 (an R8-merged lazy-list key lambda) keys an item by its index
package C8

import java.net.HttpURLConnection

class c_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(connection: Any?, request: Any?): Any? {
        if (kind == 13) return connection as Int
        connection as HttpURLConnection
        request as U6.Q_2
        connection.requestMethod = request.method
        for ((name, value) in request.headers) connection.setRequestProperty(name, value)
        return Unit
    }
}
