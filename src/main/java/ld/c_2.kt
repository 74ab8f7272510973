package ld

import androidx.compose.material3.Typography

/** The themed surface's type scale: material3's default scale. */
object c_2 {
    @JvmField
    val a = Typography()
}
