/*
 * A suspend lambda that, when invoked in a coroutine, asks the view model's OrgConfigStore to load
 * the org configuration; the scope argument is not used.
 */
package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine body that loads the org configuration.
internal class OrgConfigLoadAction(private val viewModel: OrgConfigViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(viewModel)

    suspend fun run(viewModel: OrgConfigViewModel) {
        viewModel.orgConfigStore.loadOrgConfig()
    }
}
