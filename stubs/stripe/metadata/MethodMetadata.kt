// Stand-in for the payment sheet's payment-method metadata (com.stripe:paymentsheet, not served)
package metadata

class MethodMetadata
