/*
 * Exposes the plans for sale as a flow built from the subscription repository; everything else
 * comes from BaseViewModel.
 */
package app.premium

import actions.BitmapHandler
import android.content.Context
import app.network.auth.PhotoApi
import base.BaseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import model.PremiumProduct

/** The premium screen's view model: the plans on sale, from the billing repository. */
class PremiumPlanViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    @JvmField val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    /**
     * Null emissions are dropped, so collectors see nothing until a list arrives. Each entry is
     * then wrapped in a PremiumProduct, and an empty list passes through as an empty list.
     */
    val products: Flow<List<PremiumProduct>> =
        subscriptionRepository.subscriptions.filterNotNull().map { list -> list.map { PremiumProduct(it) } }
}
