// Stand-ins for the R8-merged flow steps of Link's sign-up view-model (com.stripe:paymentsheet, not served), under the
// names the collectors use; the kind and continuation arguments are those of the merged suspend lambdas.
package app.signup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps an email update to the email when it is valid, else null. */
class InputUpdateMapper(private val kind: Int, completion: Continuation<*>?) : suspend (String) -> String? {
    override suspend fun invoke(update: String): String? = validEmail(update)
}

/** Hands the mapped email to the view-model. */
class InputUpdateHandler(private val viewModel: UpdateProfileViewModel, completion: Continuation<*>?) : suspend (String?) -> Unit {
    override suspend fun invoke(email: String?) = viewModel.onEmailEntered(email)
}

/** The email field's values, invalid ones as null. */
class FieldValueFlow(private val kind: Int, private val source: Flow<String>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect { collector.emit(validEmail(it)) }
}

/** Joins the name, the email and the phone number into the sign-up's details. */
class ScreenStateCombiner(private val kind: Int, completion: Continuation<*>?) : suspend (String?, String?, String) -> SignUpDetails {
    override suspend fun invoke(name: String?, email: String?, phone: String): SignUpDetails =
        SignUpDetails(name, email, phone.length in 4..15)
}

/** Hands the details to the view-model. */
class CombinedStateHandler(private val viewModel: UpdateProfileViewModel, completion: Continuation<*>?) : suspend (SignUpDetails) -> Unit {
    override suspend fun invoke(details: SignUpDetails) = viewModel.onDetailsChanged(details)
}
