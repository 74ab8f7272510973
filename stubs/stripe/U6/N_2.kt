// Stand-in for Stripe's connection wrapper (com.stripe:stripe-core, not served): a() runs the request and answers its
// status code and body
package U6

import java.net.HttpURLConnection

class N_2(private val connection: HttpURLConnection) {
    data class Response(val code: Int, val body: String)

    fun a(): Response {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        return Response(code, body)
    }
}
