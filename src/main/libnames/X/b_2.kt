// R8-merged: s is Icons.AutoMirrored.Filled.KeyboardArrowRight (material-icons-core), the row chevron; a is a plain material3 Text(text, modifier); h is
// kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters, builder); g is Outlined.ContentCopy's cached vector; b is unit's IntSize(width, height)
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** A plain label: [text] under [modifier] (left out when bit 1 of [defaults] is set), on the caller's composer. */
    @JvmStatic fun a(text: String, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int, defaults: Int) {
        val base = if (defaults and 2 != 0) androidx.compose.ui.Modifier else q0.r_2.unwrap(modifier)
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text(text, base) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
    /** The lazily built Outlined.ContentCopy icon's field (material-icons-extended's backing field): null until first built. */
    @JvmField var g: ImageVector? = null
    /** IntSize(width, height) as its packed value (ui-util packInts: width in the high 32 bits). */
    @JvmStatic fun b(width: Int, height: Int): Long = androidx.compose.ui.util.packInts(width, height)

    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /** Icons.Filled.AddPhotoAlternate: the content studio's Add Photo. */
    @JvmStatic fun q(): ImageVector = Icons.Filled.AddPhotoAlternate
    /** Icons.Filled.Groups: a meeting's event type. */
    @JvmStatic fun w(): ImageVector = Icons.Filled.Groups
    /** Icons.Filled.PersonAdd: the account's Add My Child row. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.PersonAdd

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun h(
        name: String, kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>, builder: Function1<*, *>,
    ): kotlinx.serialization.descriptors.SerialDescriptor {
        @Suppress("UNCHECKED_CAST")
        val build = builder as (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit
        return kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters) { build(this) }
    }
}
