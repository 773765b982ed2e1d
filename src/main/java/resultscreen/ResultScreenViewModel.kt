package resultscreen

import actions.BitmapHandler
import android.content.Context
import app.network.auth.PhotoApi
import base.BaseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository

/** The result screen's view model as Koin registers it (AppModuleConfig, ResultDefinition): the base services, which no screen adds to yet. */
class ResultScreenViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository)
