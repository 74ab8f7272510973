// androidx.compose.runtime.Composer.skipping, read as a property through the invented ComposerImpl
package runtime

val ComposerImpl.skipping: Boolean get() = skipping()
