// androidx.compose.runtime.Composer, under an invented name (the view is e0.q_2)
package e0

interface Composer : m_2
