/*
 * Registers eight bindings with the Singleton kind into the module that RepositoryModule passes
 * in. Each binding is built from a definition singleton, the bound type's KClass and the root
 * scope qualifier, and is wrapped in a tk.d_2. Each tk.d_2 is registered through module.a under a
 * key from e.a_2.f. A factory is also added to module.b when module.a is set.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.EditorState;
import actions.ImageRepository;
import actions.RemoteConfigRepository;
import actions.RemoveBackgroundRepository;
import storage.FileStore;
import storage.ImageEditor;

import java.util.HashSet;

import ixvelio.app.remove.repository.SubscriptionRepository;

public final class RepositoryModuleConfig extends vi.k_2 implements ui.l_2 {
    public static final RepositoryModuleConfig INSTANCE = new RepositoryModuleConfig();

    public RepositoryModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        vk.a_2 module = (vk.a_2) obj;
        vi.j_2.f(module, "$this$module");
        BitmapHandlerDefinition bitmapHandlerDefinition = BitmapHandlerDefinition.INSTANCE;
        // A single rk.c_2.Singleton kind and a single qualifier are shared by all eight bindings
        // below.
        rk.c_2 kind = rk.c_2.Singleton;
        kotlin.reflect.KClass bitmapHandlerType = vi.x_2.a(BitmapHandler.class);
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.scope.ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();
        rk.a_2 bitmapHandlerBean = new rk.a_2<>(qualifier, bitmapHandlerType, bitmapHandlerDefinition, kind);
        tk.d_2 bitmapHandlerFactory = new tk.d_2<>(bitmapHandlerBean);
        module.a(e.a_2.f(bitmapHandlerBean.b, null, qualifier), bitmapHandlerFactory, false);
        // module.b and module.a are read once here and reused for all eight checks. All eight
        // factories are therefore queued, or none are, as long as module.a does not change during
        // the call.
        HashSet eagerInstances = module.b;
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            eagerInstances.add(bitmapHandlerFactory);
        }
        RemoteConfigDefinition remoteConfigDefinition = RemoteConfigDefinition.INSTANCE;
        kotlin.reflect.KClass remoteConfigType = vi.x_2.a(RemoteConfigRepository.class);
        rk.a_2 remoteConfigBean = new rk.a_2<>(qualifier, remoteConfigType, remoteConfigDefinition, kind);
        tk.d_2 remoteConfigFactory = new tk.d_2<>(remoteConfigBean);
        module.a(e.a_2.f(remoteConfigBean.b, null, qualifier), remoteConfigFactory, false);
        if (createdAtStart) {
            eagerInstances.add(remoteConfigFactory);
        }
        SubscriptionRepositoryDefinition subscriptionRepositoryDefinition = SubscriptionRepositoryDefinition.INSTANCE;
        kotlin.reflect.KClass subscriptionType = vi.x_2.a(SubscriptionRepository.class);
        rk.a_2 subscriptionBean = new rk.a_2<>(qualifier, subscriptionType, subscriptionRepositoryDefinition, kind);
        tk.d_2 subscriptionFactory = new tk.d_2<>(subscriptionBean);
        module.a(e.a_2.f(subscriptionBean.b, null, qualifier), subscriptionFactory, false);
        if (createdAtStart) {
            eagerInstances.add(subscriptionFactory);
        }
        ImageRepositoryDefinition imageRepositoryDefinition = ImageRepositoryDefinition.INSTANCE;
        kotlin.reflect.KClass imageRepositoryType = vi.x_2.a(ImageRepository.class);
        rk.a_2 imageRepositoryBean = new rk.a_2<>(qualifier, imageRepositoryType, imageRepositoryDefinition, kind);
        tk.d_2 imageRepositoryFactory = new tk.d_2<>(imageRepositoryBean);
        module.a(e.a_2.f(imageRepositoryBean.b, null, qualifier), imageRepositoryFactory, false);
        if (createdAtStart) {
            eagerInstances.add(imageRepositoryFactory);
        }
        // ImageEditorModule produces ImageEditor.
        ImageEditorModule imageEditorModule = ImageEditorModule.INSTANCE;
        kotlin.reflect.KClass imageEditorType = vi.x_2.a(ImageEditor.class);
        rk.a_2 imageEditorBean = new rk.a_2<>(qualifier, imageEditorType, imageEditorModule, kind);
        tk.d_2 imageEditorFactory = new tk.d_2<>(imageEditorBean);
        module.a(e.a_2.f(imageEditorBean.b, null, qualifier), imageEditorFactory, false);
        if (createdAtStart) {
            eagerInstances.add(imageEditorFactory);
        }
        // ImageSaverModule produces FileStore, which RepositoryDefinition looks up when it builds
        // EditorState.
        ImageSaverModule imageSaverModule = ImageSaverModule.INSTANCE;
        kotlin.reflect.KClass fileStoreType = vi.x_2.a(FileStore.class);
        rk.a_2 fileStoreBean = new rk.a_2<>(qualifier, fileStoreType, imageSaverModule, kind);
        tk.d_2 fileStoreFactory = new tk.d_2<>(fileStoreBean);
        module.a(e.a_2.f(fileStoreBean.b, null, qualifier), fileStoreFactory, false);
        if (createdAtStart) {
            eagerInstances.add(fileStoreFactory);
        }
        // RepositoryDefinition builds EditorState from the Application, PhotoApi and FileStore.
        // PhotoApi is bound in NetworkModule, not here, so both modules must be loaded for
        // EditorState to resolve.
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        kotlin.reflect.KClass editorStateType = vi.x_2.a(EditorState.class);
        rk.a_2 editorStateBean = new rk.a_2<>(qualifier, editorStateType, repositoryDefinition, kind);
        tk.d_2 editorStateFactory = new tk.d_2<>(editorStateBean);
        module.a(e.a_2.f(editorStateBean.b, null, qualifier), editorStateFactory, false);
        if (createdAtStart) {
            eagerInstances.add(editorStateFactory);
        }
        // ServiceDefinition produces RemoveBackgroundRepository from the Application and the
        // BitmapHandler registered first in this method.
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        kotlin.reflect.KClass removeBackgroundType = vi.x_2.a(RemoveBackgroundRepository.class);
        rk.a_2 removeBackgroundBean = new rk.a_2<>(qualifier, removeBackgroundType, serviceDefinition, kind);
        tk.d_2 removeBackgroundFactory = new tk.d_2<>(removeBackgroundBean);
        module.a(e.a_2.f(removeBackgroundBean.b, null, qualifier), removeBackgroundFactory, false);
        if (createdAtStart) {
            eagerInstances.add(removeBackgroundFactory);
        }
        // Returns the same ii.l_2.a value that NetworkModule stores as kotlin.Unit;
        // RepositoryModule ignores the result.
        return ii.l_2.a;
    }
}
