// androidx.compose.runtime.Composer, under an invented name (the view is e0.q_2)
package app.ui6

interface UiComposer : e0.m_2
