// Stand-in for the default allowed countries of Stripe's address form (com.stripe:paymentsheet, not served): every supported one
package defaults

object DefaultCountries {
    @JvmField val VALUE: Set<String> = countries.CountryCodes.supported
}
