// Stand-in for Google Pay's billing address parameters (com.stripe:stripe-android, not served), under the name the
// dialog's restart lambda uses: z6.g_2 is the one class.
package billing

interface BillingConfig
