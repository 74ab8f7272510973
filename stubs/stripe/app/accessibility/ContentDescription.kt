// Stand-in for the content description of Stripe's form fields (com.stripe:stripe-android, not served): a text read through a Context.
package app.accessibility

import app.strings.ErrorMessage

interface ContentDescription : ErrorMessage
