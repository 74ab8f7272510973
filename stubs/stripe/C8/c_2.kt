// Stand-in for Stripe's request field writers (com.stripe:stripe-core, not served): kind 12 copies an API request's method
// and headers onto its connection
package C8

import java.net.HttpURLConnection

class c_2(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(connection: Any?, request: Any?) {
        connection as HttpURLConnection
        request as U6.Q_2
        connection.requestMethod = request.method
        for ((name, value) in request.headers) connection.setRequestProperty(name, value)
    }
}
