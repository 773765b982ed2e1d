/*
 * Factory function that builds a new ImageStorage from the Scope it receives, after checking that
 * neither the scope nor the parameters argument is null; the parameters are never read beyond that
 * check.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import injection.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import storage.ImageStorage;

public final class ImageEditorModule extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ImageEditorModule INSTANCE = new ImageEditorModule();

    public ImageEditorModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new ImageStorage(androidx.activity.o_2.d(scope));
    }
}
