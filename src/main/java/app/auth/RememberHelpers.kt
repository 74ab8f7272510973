package app.auth

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import Eb.B_2
import Eb.E_2
import Eb.O_2
import Eb.x_2
import Jb.m_2
import M3.d_2
import M3.g_2
import N0.i_2
import N0.j_2
import Q0.z0_2
import z3.o_2

object RememberHelpers {
  /**
   * The immediate main dispatcher, or [O_2.b] when it cannot be obtained.
   */
  @JvmField
  val exceptionHandler: x_2 =
    try {
      O_2.a
      val immediate = m_2.a.t
      if (immediate.s) {
        // Looper check whose result is not used.
        Looper.myLooper() == immediate.q.looper
      }
      immediate
    } catch (e: Throwable) {
      O_2.b
    }

  /**
   * Remembers a scope on the composition's context: with [O_2.b] in inspection mode,
   * otherwise with the immediate form of the context's dispatcher or [exceptionHandler].
   */
  @JvmStatic
  @Composable
  fun rememberScope(): B_2 {
    val parent = rememberCoroutineScope()
    val inline = z0_2.a.current
    // A new scope is built only when the parent scope or the inspection flag changes.
    return remember(parent, inline) {
      val context = parent.coroutineContext
      val cfg = if (inline) {
        context.plus(O_2.b)
      } else {
        val dispatcher = context.get(x_2.Key)
        // Only Fb.d_2 dispatchers are asked for an immediate form; UnsupportedOperationException
        // falls back to exceptionHandler.
        val immediate: x_2 = if (dispatcher is Fb.d_2) {
          try {
            dispatcher.t
          } catch (e: UnsupportedOperationException) {
            exceptionHandler
          }
        } else {
          exceptionHandler
        }
        context.plus(immediate)
      }
      E_2.c(cfg)
    }
  }

  /**
   * Creates a [g_2] from [model].
   */
  @JvmStatic
  @Composable
  fun rememberImageRequest(model: Any?): g_2 {
    // An existing g_2 is returned as is, without being remembered.
    if (model is g_2) return model
    val context = LocalContext.current
    return remember(context, model) {
      d_2(context).apply { c = model }.a()
    }
  }

  /** Creates [g_2] with a [j_2] from [model]. */
  @JvmStatic
  @Composable
  fun rememberImageRequestScaled(model: Any?, scale: j_2): g_2 {
    // A g_2 that already has s.g set is returned unchanged.
    if (model is g_2 && model.s.g != null) return model
    // Scale i_2.d uses the shared N3.i_2.a_2; any other scale remembers its own o_2.
    val sizeResolver: N3.i_2 = if (scale == i_2.d) {
      N3.i_2.a_2
    } else {
      remember { o_2() }
    }

    if (model is g_2) {
      // Rebuilt only when the model or size resolver changes.
      return remember(model, sizeResolver) {
        d_2(model).apply { l_2 = sizeResolver }.a()
      }
    }
    val context = LocalContext.current
    return remember(context, model, sizeResolver) {
      d_2(context).apply {
        c = model
        l_2 = sizeResolver
      }.a()
    }
  }
}
