package app.repository

import kotlinx.serialization.Serializable

/**
 * Request body for accepting an invite code.
 */
@Serializable(with = AcceptInviteBodySerializer::class)
public data class AcceptInviteBody(
  val code: String,
  val userId: String,
  val email: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
)
