// Stand-in for an R8-merged flow step of Link's sign-up view-model (com.stripe:paymentsheet, not served).
package app.flows

import app.signup.UpdateProfileViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The name field's values, blank ones as null. */
class DerivedFlow(private val source: Flow<String>, private val kind: Int, private val viewModel: UpdateProfileViewModel) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect { collector.emit(it.trim().ifEmpty { null }) }
}

