// androidx.compose.material3's Text and Icon, called with the colour as its packed value (as compiled calls pass a Color)
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(text: String, color: Long, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null) =
    androidx.compose.material3.Text(text, color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
