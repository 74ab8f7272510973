// Stand-in for the Stripe SDK's confirmation options (none set).
package app.payment.sheet

class ConfirmOptions
