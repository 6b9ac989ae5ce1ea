/*
 * Wraps one call to the view model's loadDiscovery for the given discovery as a suspending block
 * that takes a CoroutineScope, so it can run as a coroutine's body; the scope is not used.
 */
package discoveryload

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the details of the discovery the screen shows. */
class LoadDiscoveryCoroutine(
    private val viewModel: DiscoveryDetailsViewModel,
    private val discoverySimplified: DiscoverySimplified,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDiscovery(discoverySimplified)
}
