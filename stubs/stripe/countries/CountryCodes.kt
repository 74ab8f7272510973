// Stand-in for Stripe's supported country list (com.stripe:paymentsheet, not served): the ISO country codes
package countries

object CountryCodes {
    @JvmField val supported: Set<String> = java.util.Locale.getISOCountries().toSet()
}
