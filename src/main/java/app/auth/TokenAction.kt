/*
 * A single function object applies token to its argument, with kind choosing what is done; each
 * branch first casts the argument to the type it expects. Header kinds add a Bearer authorization
 * header, editable event and roster member kinds return a copy with one field set to token, and
 * the remaining kinds pass token to helpers together with the x_2 argument.
 */
package app.auth

import android.util.Log
import app.roster.EditableEvent
import app.roster.EditableRosterMember
import app.ui.compose.PaymentUiHelpers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import pa.g_2
import Ab.t_2
import Q8.f_2
import W0.u_2
import W0.x_2

class TokenAction(
  @JvmField val token: String?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {
  /**
   * An argument of the wrong type for kind throws ClassCastException, and any kind outside 0 to 28
   * uses the else branch.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> run {
      value as x_2
      u_2.f(value, token)
      u_2.j(value, 5)
    }
    1 -> t_2.R0(token, value as g_2)
    2 -> u_2.f(value as x_2, token)
    3 -> u_2.f(value as x_2, token)
    4 -> run {
      // Token appears as the target in the warning, and the branch returns Unit.
      Log.w(
        "AuthRepository",
        "stream sign-in failed (target=$token): ${(value as Throwable).message}",
      )
      Unit
    }
    5 -> run {
      (value as HeadersBuilder).apply {
        // Only kind 5 adds the apikey header from AppConfig alongside the Bearer header.
        append("apikey", app.repository.AppConfig.SUPABASE_ANON_KEY)
        append(HttpHeaders.Authorization, "Bearer $token")
      }
      Unit
    }
    6 -> (value as HeadersBuilder).append(HttpHeaders.Authorization, "Bearer $token")
    7 -> (value as HeadersBuilder).append(HttpHeaders.Authorization, "Bearer $token")
    8 -> (value as HeadersBuilder).append(HttpHeaders.Authorization, "Bearer $token")
    9 -> (value as HeadersBuilder).append(HttpHeaders.Authorization, "Bearer $token")
    10 -> (value as HeadersBuilder).append("Authorization", "Bearer $token")
    11 -> (value as HeadersBuilder).append("Authorization", "Bearer $token")
    // Token is passed through PaymentUiHelpers.separateDigits first.
    12 -> u_2.f(
      value as x_2,
      PaymentUiHelpers.separateDigits(token),
    )
    13 -> {
      value as x_2
      f_2.b.a(value, token)
      Unit
    }
    // For example, token "7" gives "manage_screen_chevron_icon_7".
    14 -> u_2.l(value as x_2, "manage_screen_chevron_icon_$token")
    15 -> {
      value as x_2
      // A null token adds nothing.
      if (token != null) {
        u_2.f(value, token)
      }
      Unit
    }
    16 -> (value as EditableEvent).copy(location = token)
    17 -> (value as EditableEvent).copy(time = token)
    18 -> (value as EditableEvent).copy(opponent = token)
    19 -> {
      val event = value as EditableEvent
      val raw = token
      // An em dash token becomes an empty homeAway, and every other token, null included, is
      // stored unchanged.
      val normalized = if (raw == "\u2014") "" else raw
      event.copy(homeAway = normalized)
    }

    20 -> (value as EditableEvent).copy(date = token)
    21 -> (value as EditableEvent).copy(notes = token)
    22 -> (value as EditableRosterMember).copy(position = token)
    23 -> (value as EditableRosterMember).copy(firstName = token)
    24 -> (value as EditableRosterMember).copy(email = token)
    25 -> (value as EditableRosterMember).copy(key = token)
    26 -> (value as EditableRosterMember).copy(lastName = token)
    27 -> (value as EditableRosterMember).copy(jerseyNumber = token)
    28 -> (value as EditableRosterMember).copy(phone = token)
    else -> {
      (value as HeadersBuilder).append(HttpHeaders.Authorization, "Bearer $token")
    }
  }
}
