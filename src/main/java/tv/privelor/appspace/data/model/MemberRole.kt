/*
 * Enumerates member roles, each pairing its stored string with a display name and a sort order
 * that here equals its declaration position.
 */
package tv.privelor.appspace.data.model

import java.util.Locale

enum class MemberRole(
  val raw: String,
  val displayName: String,
  val sortOrder: Int,
) {
  DIRECTOR("director", "Director", 0),
  HEAD_COACH("head_coach", "Head Coach", 1),
  ASSISTANT_COACH("assistant_coach", "Assistant Coach", 2),
  COACH("coach", "Coach", 3),
  PLAYER("player", "Player", 4),
  PARENT("parent", "Parent", 5),
  ;

  companion object {
    /**
     * Matching ignores case under Locale.ROOT and also accepts the spaced forms of the two coach
     * roles; any other string, empty included, becomes PLAYER.
     */
    fun fromRaw(raw: String): MemberRole {
      val key = raw.lowercase(Locale.ROOT)
      return when (key) {
        "director" -> DIRECTOR
        "head_coach", "head coach" -> HEAD_COACH
        "assistant_coach", "assistant coach" -> ASSISTANT_COACH
        "coach" -> COACH
        "player" -> PLAYER
        "parent" -> PARENT
        else -> PLAYER
      }
    }
  }
}
