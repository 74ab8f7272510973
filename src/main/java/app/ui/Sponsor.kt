package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.privelor.appspace.R

/** The sponsor label that [ComposableCache] holds, drawn on the caller's composer. */
object Sponsor : ja.m_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(stringResource(R.string.sponsor_label)) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return U9.A_2.a
    }
}
