// Stand-in for the payment sheet's US bank account form (com.stripe:paymentsheet, not served): the account typed so far,
// whether the required fields are complete, and the bank's icon.
package bankaccount

import androidx.activity.result.ActivityResultRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the form is for: the merchant and whether the account may be saved. */
class UsBankAccountFormArgs(val merchantName: String, val saveForFutureUse: Boolean)

/** The form's steps. */
enum class UsBankAccountScreen { BillingDetails, VerifyWithMicrodeposits, MandateCollection }

class UsBankAccountViewModel(private val required: List<String>) {
    private val values = MutableStateFlow<Map<String, String>>(emptyMap())
    private val mutableScreen = MutableStateFlow(UsBankAccountScreen.BillingDetails)
    private val complete = MutableStateFlow(required.isEmpty())
    private var owner: ActivityResultRegistryOwner? = null
    val screenState: StateFlow<UsBankAccountScreen> = mutableScreen.asStateFlow()
    val requiredFieldsComplete: StateFlow<Boolean> = complete.asStateFlow()
    val errors = MutableStateFlow<String?>(null)

    /** Keeps [value] for [field]; complete once every required field holds text. */
    fun onValueChange(field: String, value: String) {
        values.value = values.value + (field to value)
        complete.value = required.all { !values.value[it].isNullOrBlank() }
    }

    suspend fun collectResults(args: UsBankAccountFormArgs) {
        values.collect { if (it.isNotEmpty() && !args.saveForFutureUse) mutableScreen.value = UsBankAccountScreen.MandateCollection }
    }

    suspend fun collectLinkedAccount(args: UsBankAccountFormArgs) {
        complete.collect { if (it) mutableScreen.value = UsBankAccountScreen.MandateCollection }
    }

    suspend fun collectErrors(args: UsBankAccountFormArgs) {
        complete.collect { errors.value = if (it) null else "Required fields for ${args.merchantName} are missing" }
    }

    fun onScreenStateChanged(args: UsBankAccountFormArgs, screen: UsBankAccountScreen, complete: Boolean) {
        if (screen == UsBankAccountScreen.BillingDetails && complete) mutableScreen.value = UsBankAccountScreen.MandateCollection
    }

    fun register(owner: ActivityResultRegistryOwner?, args: UsBankAccountFormArgs) {
        this.owner = owner
    }

    fun unregister() {
        owner = null
    }
}

/** The icon of a bank, by name; a generic bank icon for others. */
fun bankIconFor(bankName: String): Int = android.R.drawable.ic_menu_agenda
