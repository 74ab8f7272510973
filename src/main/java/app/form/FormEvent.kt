package app.form

/** An event of the payment form, such as a chosen payment method. */
abstract class FormEvent
