package app.coroutine.continuations

import params.StripeIntentParams

/** A stream's details as a service loads them: by id, and with the payment intent that unlocks them. */
interface StreamInfo {
    suspend fun load(id: String, options: Any?): Any?

    suspend fun loadDetails(params: StripeIntentParams, id: String, clientSecret: String?, options: Any?, expand: List<String>?): Any?
}
