// Stand-in for the Stripe SDK's analytics event publisher: each published event is kept in order, nothing is sent.
package app.analytics

enum class EventName { GOOGLE_EMAIL_CLICK_WITHOUT_A_SHEET }

class EventManager {
    val published = mutableListOf<Pair<EventName, Map<String, Any?>?>>()

    fun publishEvent(name: EventName, params: Map<String, Any?>?) {
        published += name to params
    }
}
