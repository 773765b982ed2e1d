package app.remove.base

import actions.BitmapHandler
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.network.auth.PhotoApi
import base.BaseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The base view model with the premium plans' sale: saleCountFlow carries the best discount
 * percent among the plans on sale (0 while there is none), which the tier dialogs show as a badge.
 */
open class BaseImageViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    private val saleCount = MutableStateFlow(0)
    val saleCountFlow: Flow<Int> = saleCount

    /** Starts reading the sale percent; it arrives once the subscriptions are loaded. */
    fun initialize() {
        viewModelScope.launch { saleCount.value = subscriptionRepository.getDiscountPercent() }
    }
}
