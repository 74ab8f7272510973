// Stand-in for the provider of Stripe's error reporter (com.stripe:paymentsheet, not served)
package tracking

interface ReporterFactory : inject.ValueSource
