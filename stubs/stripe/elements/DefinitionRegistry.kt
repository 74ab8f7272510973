// Stand-in for Stripe's payment method definitions (com.stripe:paymentsheet, not served): the definitions registered
package elements

class DefinitionRegistry(val definitions: List<Any?>)
