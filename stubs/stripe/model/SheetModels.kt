// Stand-ins for Stripe's setup intent and the sheet's shared module (com.stripe:paymentsheet, not served)
package model

class SetupVariant(id: String?, description: String?, linkEnabled: Boolean) : embedded.IntentModel(id, description, linkEnabled)

object SharedModules {
    @JvmField val sheetModule = Any()
}
