// Stand-in for Link's sign-up consent action (com.stripe:stripe-android, not served): how the user agreed to sign up.
package app.auth.flow

enum class ConsentAction { Checkbox, Implied }
