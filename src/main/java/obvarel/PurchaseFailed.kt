package obvarel

/** Purchase could not be started. Surface [message]; [needsSignIn] re-prompts sign-in. */
data class PurchaseFailed(val message: String, val needsSignIn: Boolean) : PurchaseResult {
    /**
     * Logs under the short name "Failed" instead of the class name.
     */
    override fun toString(): String = "Failed(message=$message, needsSignIn=$needsSignIn)"
}
