package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/** The label of the roster invite form's send button. */
@Composable
fun ActionButtonLabel(colors: AppColors) = Text("Send Invite", color = colors.textPrimary)
