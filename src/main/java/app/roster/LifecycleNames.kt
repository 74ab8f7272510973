package app.roster

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The Java names of lifecycle's objects that the Move screens read: the object itself as INSTANCE. */
internal val LocalViewModelStoreOwner.INSTANCE: LocalViewModelStoreOwner get() = this

/** The composition local's stability flag, which its compiled getter takes. */
internal val LocalViewModelStoreOwner.`$stable`: Int get() = 0

/** LocalViewModelStoreOwner.current with the caller's composer. */
internal fun LocalViewModelStoreOwner.getCurrent(composer: Any?, changed: Int): ViewModelStoreOwner? =
    libnames.ViewModelKt.currentOwner(composer, changed)

internal val CreationExtras.Empty.INSTANCE: CreationExtras get() = this
