// Stand-in for Stripe's holdback exposure logging (com.stripe:stripe-android, not served): keeps each exposure it records.
package app.holdback

import android.util.Log
import elements.ElementsSession
import exposure.HoldbackExposure

class HoldbackRepository {
    val exposures = mutableListOf<Pair<ElementsSession, HoldbackExposure>>()
    val logger = Logger()

    suspend fun recordExposure(session: ElementsSession, exposure: HoldbackExposure) {
        exposures += session to exposure
    }

    class Logger {
        fun error(message: String, error: Throwable) {
            Log.e("HoldbackRepository", message, error)
        }
    }
}
