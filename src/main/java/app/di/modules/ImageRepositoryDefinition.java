/*
 * Builds a new ImageRepository from the scope's Application on each call. Among these definitions,
 * only ImageRequestDefinition asks the scope for it.
 */
package app.di.modules;

import actions.ImageRepository;

/** Koin definition of the one ImageRepository (the device gallery). */
public final class ImageRepositoryDefinition extends vi.k_2 implements ui.p {
    public static final ImageRepositoryDefinition INSTANCE = new ImageRepositoryDefinition();

    public ImageRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        return new ImageRepository(androidx.activity.o_2.d(scope));
    }
}
