package app.ui.screens

import kotlinx.coroutines.flow.MutableStateFlow

/** The one-time-code flow's channels: each keeps the last value published on it; [screenStep] marks a step under way. */
class AuthSession {
    val activation = SessionPublisher()
    val removeMethod = SessionPublisher()
    val signup = SessionPublisher()
    val subscribeToPaymentMethod = SessionPublisher()
    var screenStep = false
}

class SessionPublisher {
    val value = MutableStateFlow<Any?>(null)

    fun publish(next: Any?) {
        value.value = next
    }
}
