// Stripe's payment method metadata (stand-in embedded.PaymentMethodMetadata) under the name the sheet's manage screen uses
package metadata

typealias PaymentMethodMetadata = embedded.PaymentMethodMetadata
