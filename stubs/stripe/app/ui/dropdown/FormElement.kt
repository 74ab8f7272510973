// Stand-in for Stripe's FormElement (com.stripe:stripe-ui-core, not served): the base of a form's elements.
package app.ui.dropdown

abstract class FormElement
