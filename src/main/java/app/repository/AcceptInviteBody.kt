package app.repository

import kotlinx.serialization.Serializable

/**
 * Request body for accepting an invite code.
 */
@Serializable
public data class AcceptInviteBody(
  val code: String,
  val user_id: String,
  val email: String? = null,
  val first_name: String? = null,
  val last_name: String? = null,
)
