// Stand-in for Stripe's core exceptions (Stripe's Android SDK is not served): the kinds a failed call is reported as
package com.stripe.android.core.exception

import java.io.IOException

abstract class StripeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The server answered something that could not be read. */
class APIException(message: String? = null, cause: Throwable? = null) : StripeException(message, cause)

/** The request could not reach the server. */
class APIConnectionException(message: String? = null, cause: Throwable? = null) : StripeException(message, cause) {
    companion object {
        @JvmStatic fun create(e: IOException): APIConnectionException = APIConnectionException(e.message, e)

        /** The failure of a request to [url]. */
        @JvmStatic fun create(e: IOException, url: String?): APIConnectionException =
            APIConnectionException("Could not reach ${url ?: "the server"}: ${e.message}", e)
    }
}

/** The request's parameters were refused. */
class InvalidRequestException(message: String? = null, cause: Throwable? = null) : StripeException(message, cause)

/** Any other failure, with the platform class name that analytics may report. */
class GenericStripeException(cause: Throwable, val analyticsValue: String?) : StripeException(cause.message, cause)
