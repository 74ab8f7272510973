// Stand-in for Stripe's address element (com.stripe:paymentsheet, not served): the entered details, the result handed
// back to the launcher, the view model's state and navigator, and the edit distance between two addresses
package address

import customer.Address
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import reporting.AddressCompletedEvent

data class AddressDetails(
    val name: String?,
    val address: Address?,
    val phoneNumber: String?,
    val isCheckboxSelected: Boolean?,
)

/** The launcher's result: the address the user completed. */
data class AddressResult(val details: AddressDetails)

/** Hands the screen's result back to whoever launched it. */
class AddressNavigator {
    var onResult: ((AddressResult) -> Unit)? = null
}

/** Keeps the address element's events; reporting runs on [workContext]. */
class AddressEventReporter(val workContext: CoroutineContext = Dispatchers.IO) {
    val events = mutableListOf<AddressCompletedEvent>()

    suspend fun report(event: AddressCompletedEvent) {
        synchronized(events) { events += event }
    }
}

class AddressViewModel(
    val navigator: AddressNavigator = AddressNavigator(),
    val eventReporter: AddressEventReporter = AddressEventReporter(),
    initial: AddressDetails? = null,
) {
    val isLoading = MutableStateFlow(false)
    /** The address the element opened with. */
    val addressDetails = MutableStateFlow(initial)
}

object AddressUtils {
    /** The Levenshtein distance between [a] and [b]: the fewest single-character edits that turn one into the other. */
    fun editDistance(a: String, b: String): Int {
        var previous = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            val current = IntArray(b.length + 1)
            current[0] = i
            for (j in 1..b.length) {
                val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
            }
            previous = current
        }
        return previous[b.length]
    }
}
