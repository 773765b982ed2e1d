package app.di.modules;

import nortabex.AnimeViewModel;
import app.editor.navigation.EditorViewModel;
import enhance.EnhanceViewModel;
import extra.ExtraViewModel;
import app.home.HomeViewModel;
import app.dialog.ImageCallHandler;
import removal.RemoveBackgroundViewModel;
import app.picker.ImageRequestCall;
import app.editor.model.RemoveBackgroundEditorViewModel;
import base.BaseViewModel;
import viewmodel.RemoveObjectViewModel;
import ixvelio.app.remove.screen.restore.RestorationViewModel;
import restyle.RestyleViewModel;
import app.anime.result.AnimeResultViewModel;
import resultscreen.ResultScreenViewModel;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionViewModel;
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel;
import ixvelio.app.remove.screen.removebg.crop.CropViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;
import app.splash.SplashScreenViewModel;

/**
 * Registers every screen's view model in the module passed to invoke. AppModule runs it once, on a
 * new module.
 */
public final class AppModuleConfig extends vi.k_2 implements ui.l_2 {
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    public AppModuleConfig() {
        super(1);
    }

    /**
     * Every entry repeats the same steps: bean type from vi.x_2.a, the shared qualifier, kind
     * Factory, then z.c adds the bean under the key from e.a_2.f. A new screen needs one copied
     * block with only the definition and class changed.
     */
    @Override
    public final Object invoke(Object obj) {
        vk.a_2 module = (vk.a_2) obj;
        vi.j_2.f(module, "$this$module");
        RemoveBaseDefinition removeBaseDefinition = RemoveBaseDefinition.INSTANCE;
        // One kind, Factory, serves every entry here, unlike the Singleton entries in
        // RepositoryModuleConfig, so changing this line changes all of them.
        rk.c_2 kind = rk.c_2.Factory;
        kotlin.reflect.KClass removeBaseType = vi.x_2.a(BaseViewModel.class);
        // Every entry shares this qualifier, so entries are told apart only by bean type and
        // definition.
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.scope.ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();
        rk.a_2 removeBaseBean = new rk.a_2<>(qualifier, removeBaseType, removeBaseDefinition, kind);
        // The last argument to z.c is false for every entry; new entries should pass the same.
        com.applovin.impl.adview.z.c(removeBaseBean, module, e.a_2.f(removeBaseBean.b, null, qualifier), false);
        HomeDefinition homeDefinition = HomeDefinition.INSTANCE;
        kotlin.reflect.KClass homeType = vi.x_2.a(HomeViewModel.class);
        rk.a_2 homeBean = new rk.a_2<>(qualifier, homeType, homeDefinition, kind);
        com.applovin.impl.adview.z.c(homeBean, module, e.a_2.f(homeBean.b, null, qualifier), false);
        RemoveObjectDefinition removeObjectDefinition = RemoveObjectDefinition.INSTANCE;
        kotlin.reflect.KClass removeObjectType = vi.x_2.a(RemoveObjectViewModel.class);
        rk.a_2 removeObjectBean = new rk.a_2<>(qualifier, removeObjectType, removeObjectDefinition, kind);
        com.applovin.impl.adview.z.c(removeObjectBean, module, e.a_2.f(removeObjectBean.b, null, qualifier), false);
        ImageModelDefinition imageModelDefinition = ImageModelDefinition.INSTANCE;
        kotlin.reflect.KClass imageModelType = vi.x_2.a(RemoveBackgroundViewModel.class);
        rk.a_2 imageModelBean = new rk.a_2<>(qualifier, imageModelType, imageModelDefinition, kind);
        com.applovin.impl.adview.z.c(imageModelBean, module, e.a_2.f(imageModelBean.b, null, qualifier), false);
        // ImageRequestDefinition serves ImageRequestCall, which is not a view model.
        ImageRequestDefinition imageRequestDefinition = ImageRequestDefinition.INSTANCE;
        kotlin.reflect.KClass imageRequestType = vi.x_2.a(ImageRequestCall.class);
        rk.a_2 imageRequestBean = new rk.a_2<>(qualifier, imageRequestType, imageRequestDefinition, kind);
        com.applovin.impl.adview.z.c(imageRequestBean, module, e.a_2.f(imageRequestBean.b, null, qualifier), false);
        EnhanceDefinition enhanceDefinition = EnhanceDefinition.INSTANCE;
        kotlin.reflect.KClass enhanceType = vi.x_2.a(EnhanceViewModel.class);
        rk.a_2 enhanceBean = new rk.a_2<>(qualifier, enhanceType, enhanceDefinition, kind);
        com.applovin.impl.adview.z.c(enhanceBean, module, e.a_2.f(enhanceBean.b, null, qualifier), false);
        RestyleDefinition restyleDefinition = RestyleDefinition.INSTANCE;
        kotlin.reflect.KClass restyleType = vi.x_2.a(RestyleViewModel.class);
        rk.a_2 restyleBean = new rk.a_2<>(qualifier, restyleType, restyleDefinition, kind);
        com.applovin.impl.adview.z.c(restyleBean, module, e.a_2.f(restyleBean.b, null, qualifier), false);
        // ResultViewModelModule serves ResultViewModel, while ResultDefinition below serves
        // ResultScreenViewModel. The definition names do not follow the types they build.
        ResultViewModelModule resultViewModelModule = ResultViewModelModule.INSTANCE;
        kotlin.reflect.KClass resultType = vi.x_2.a(AnimeResultViewModel.class);
        rk.a_2 resultBean = new rk.a_2<>(qualifier, resultType, resultViewModelModule, kind);
        com.applovin.impl.adview.z.c(resultBean, module, e.a_2.f(resultBean.b, null, qualifier), false);
        // RestorationViewModelModule serves ImageCallHandler. RestorationViewModel itself comes
        // from RestorationDefinition, the last entry.
        RestorationViewModelModule restorationViewModelModule = RestorationViewModelModule.INSTANCE;
        kotlin.reflect.KClass imageCallType = vi.x_2.a(ImageCallHandler.class);
        rk.a_2 imageCallBean = new rk.a_2<>(qualifier, imageCallType, restorationViewModelModule, kind);
        com.applovin.impl.adview.z.c(imageCallBean, module, e.a_2.f(imageCallBean.b, null, qualifier), false);
        // ResultDefinition is registered for ResultScreenViewModel, not ResultViewModel.
        ResultDefinition resultDefinition = ResultDefinition.INSTANCE;
        kotlin.reflect.KClass resultScreenType = vi.x_2.a(ResultScreenViewModel.class);
        rk.a_2 resultScreenBean = new rk.a_2<>(qualifier, resultScreenType, resultDefinition, kind);
        com.applovin.impl.adview.z.c(resultScreenBean, module, e.a_2.f(resultScreenBean.b, null, qualifier), false);
        EffectSelectionDefinition effectSelectionDefinition = EffectSelectionDefinition.INSTANCE;
        kotlin.reflect.KClass effectSelectionType = vi.x_2.a(EffectSelectionViewModel.class);
        rk.a_2 effectSelectionBean = new rk.a_2<>(qualifier, effectSelectionType, effectSelectionDefinition, kind);
        com.applovin.impl.adview.z.c(effectSelectionBean, module, e.a_2.f(effectSelectionBean.b, null, qualifier), false);
        AnimeDefinition animeDefinition = AnimeDefinition.INSTANCE;
        kotlin.reflect.KClass animeType = vi.x_2.a(AnimeViewModel.class);
        rk.a_2 animeBean = new rk.a_2<>(qualifier, animeType, animeDefinition, kind);
        com.applovin.impl.adview.z.c(animeBean, module, e.a_2.f(animeBean.b, null, qualifier), false);
        SplashDefinition splashDefinition = SplashDefinition.INSTANCE;
        kotlin.reflect.KClass splashType = vi.x_2.a(SplashScreenViewModel.class);
        rk.a_2 splashBean = new rk.a_2<>(qualifier, splashType, splashDefinition, kind);
        com.applovin.impl.adview.z.c(splashBean, module, e.a_2.f(splashBean.b, null, qualifier), false);
        // This is the RemoveBackgroundEditorViewModel from app.editor.model.
        RemoveBackgroundEditorDefinition removeBackgroundEditorDefinition = RemoveBackgroundEditorDefinition.INSTANCE;
        kotlin.reflect.KClass removeBackgroundEditorType = vi.x_2.a(RemoveBackgroundEditorViewModel.class);
        rk.a_2 removeBackgroundEditorBean = new rk.a_2<>(qualifier, removeBackgroundEditorType, removeBackgroundEditorDefinition, kind);
        com.applovin.impl.adview.z.c(removeBackgroundEditorBean, module, e.a_2.f(removeBackgroundEditorBean.b, null, qualifier), false);
        ExtraDefinition extraDefinition = ExtraDefinition.INSTANCE;
        kotlin.reflect.KClass extraType = vi.x_2.a(ExtraViewModel.class);
        rk.a_2 extraBean = new rk.a_2<>(qualifier, extraType, extraDefinition, kind);
        com.applovin.impl.adview.z.c(extraBean, module, e.a_2.f(extraBean.b, null, qualifier), false);
        EditBackgroundDefinition editBackgroundDefinition = EditBackgroundDefinition.INSTANCE;
        kotlin.reflect.KClass editBackgroundType = vi.x_2.a(EditBackgroundViewModel.class);
        rk.a_2 editBackgroundBean = new rk.a_2<>(qualifier, editBackgroundType, editBackgroundDefinition, kind);
        com.applovin.impl.adview.z.c(editBackgroundBean, module, e.a_2.f(editBackgroundBean.b, null, qualifier), false);
        CropDefinition cropDefinition = CropDefinition.INSTANCE;
        kotlin.reflect.KClass cropType = vi.x_2.a(CropViewModel.class);
        rk.a_2 cropBean = new rk.a_2<>(qualifier, cropType, cropDefinition, kind);
        com.applovin.impl.adview.z.c(cropBean, module, e.a_2.f(cropBean.b, null, qualifier), false);
        EditorDefinition editorDefinition = EditorDefinition.INSTANCE;
        kotlin.reflect.KClass editorType = vi.x_2.a(EditorViewModel.class);
        rk.a_2 editorBean = new rk.a_2<>(qualifier, editorType, editorDefinition, kind);
        com.applovin.impl.adview.z.c(editorBean, module, e.a_2.f(editorBean.b, null, qualifier), false);
        FilterDefinition filterDefinition = FilterDefinition.INSTANCE;
        kotlin.reflect.KClass filterType = vi.x_2.a(FilterViewModel.class);
        rk.a_2 filterBean = new rk.a_2<>(qualifier, filterType, filterDefinition, kind);
        com.applovin.impl.adview.z.c(filterBean, module, e.a_2.f(filterBean.b, null, qualifier), false);
        SkyWizardDefinition skyWizardDefinition = SkyWizardDefinition.INSTANCE;
        kotlin.reflect.KClass skyWizardType = vi.x_2.a(SkyWizardViewModel.class);
        rk.a_2 skyWizardBean = new rk.a_2<>(qualifier, skyWizardType, skyWizardDefinition, kind);
        com.applovin.impl.adview.z.c(skyWizardBean, module, e.a_2.f(skyWizardBean.b, null, qualifier), false);
        RestorationDefinition restorationDefinition = RestorationDefinition.INSTANCE;
        kotlin.reflect.KClass restorationType = vi.x_2.a(RestorationViewModel.class);
        rk.a_2 restorationBean = new rk.a_2<>(qualifier, restorationType, restorationDefinition, kind);
        com.applovin.impl.adview.z.c(restorationBean, module, e.a_2.f(restorationBean.b, null, qualifier), false);
        // Always returns ii.l_2.a once all entries are added.
        return ii.l_2.a;
    }
}
