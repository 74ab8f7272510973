// Stand-in name for Stripe's text field controller (com.stripe:stripe-ui-core, not served): the one in app.ui.dropdown
package s9

typealias j1_2 = app.ui.dropdown.j1_2
