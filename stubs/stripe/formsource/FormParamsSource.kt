// Stand-in for the provider of Stripe's payment form arguments (com.stripe:paymentsheet, not served)
package formsource

interface FormParamsSource : inject.ValueSource
