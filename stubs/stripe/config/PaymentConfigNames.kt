// Stripe's PaymentConfiguration (z6.t_2) and its preferences (z6.s_2) under the names the payment sheet's graph gives them
package config

typealias StoredPaymentConfig = z6.t_2

typealias ConfigStore = z6.s_2
