/*
 * Suspends until Firebase Messaging returns the device's messaging token, then returns it.
 */
package app.roster

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

suspend fun fetchFcmToken(): kotlin.String? = FirebaseMessaging.getInstance().token.await()
