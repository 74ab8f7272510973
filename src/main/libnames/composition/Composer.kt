// androidx.compose.runtime.Composer, under an invented name (the view is e0.q_2)
package composition

interface Composer : e0.m_2
