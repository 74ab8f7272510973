// Stand-in for the payment sheet's card brand filter (com.stripe:paymentsheet, not served), under the name the
// dialog's restart lambda uses: O7.u_2 is the one class.
package styles

interface ButtonStyle
