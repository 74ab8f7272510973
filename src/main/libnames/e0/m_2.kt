// androidx.compose.runtime.Composer: the type of the composer parameter of composable lambdas (the view is e0.q_2)
package e0

interface m_2
