// Stand-in for Link's sign-in/sign-up step (com.stripe:stripe-android, not served): a step kept in saved state.
package app.auth.flow

import android.os.Parcelable

sealed class AuthStep : Parcelable
