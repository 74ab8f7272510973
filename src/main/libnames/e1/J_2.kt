// androidx.compose.ui.text.input.VisualTransformation
package e1

interface J_2 : androidx.compose.ui.text.input.VisualTransformation
