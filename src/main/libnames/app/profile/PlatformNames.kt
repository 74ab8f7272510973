// media3 Format's sampleMimeType and initializationData, FontWeight's Normal and weight, firebase Component's type and instantiation (read through its public checks), under the names PlatformHelper reads
package app.profile

import androidx.compose.ui.text.font.FontWeight
import androidx.media3.common.Format
import com.google.firebase.components.Component

val Format.mimeType: String? get() = sampleMimeType
val Format.initData: List<ByteArray> get() = initializationData
val FontWeight.Companion.NORMAL: FontWeight get() = Normal
val FontWeight.value: Int get() = weight

/** 0 for a value component, 1 for a set element (firebase's ComponentType). */
val Component<*>.type: Int get() = if (isValue) 0 else 1

/** 0 lazy, 1 always eager, 2 eager in the default app (firebase's instantiation kinds). */
val Component<*>.instantiation: Int get() = if (isAlwaysEager) 1 else if (isEagerInDefaultApp) 2 else 0
