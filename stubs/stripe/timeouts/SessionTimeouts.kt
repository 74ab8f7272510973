// Stand-in for the Stripe SDK's session timeouts: whether the session's time limit has passed now.
package timeouts

class SessionTimeouts(private val deadlineMillis: Long) {
    fun current(): Boolean = System.currentTimeMillis() >= deadlineMillis
}
