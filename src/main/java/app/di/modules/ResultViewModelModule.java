/*
 * Factory function that assembles an AnimeResultViewModel from dependencies looked up in the Scope
 * it receives. It resolves a BitmapHandler, a SubscriptionRepository and a PhotoApi by their
 * Kotlin class and takes a Context from the scope. It then passes them on in the order the view
 * model's constructor expects, which differs from the lookup order.
 */
package app.di.modules;

import android.content.Context;

import actions.BitmapHandler;

import org.koin.core.parameter.DefinitionParameters;

import app.network.auth.PhotoApi;

import kotlin.jvm.functions.Function2;

import injection.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.anime.result.AnimeResultViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

public final class ResultViewModelModule extends Lambda implements Function2 {
    public static final ResultViewModelModule INSTANCE = new ResultViewModelModule();

    public ResultViewModelModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Both arguments must be non-null; the parameters are checked but not otherwise used.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each lookup is keyed only by the Kotlin class, with null in the other two arguments.
        BitmapHandler bitmapHandler = (BitmapHandler) scope.get(null, Reflection.getOrCreateKotlinClass(BitmapHandler.class), null);
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) scope.get(null, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null);
        Context context = androidx.activity.o_2.e(scope);
        PhotoApi ixveLioApi = (PhotoApi) scope.get(null, Reflection.getOrCreateKotlinClass(PhotoApi.class), null);
        return new AnimeResultViewModel(context, ixveLioApi, bitmapHandler, subscriptionRepository);
    }
}
