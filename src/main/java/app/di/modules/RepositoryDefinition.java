package app.di.modules;

import actions.EditorState;
import app.network.auth.PhotoApi;
import storage.FileStore;

public final class RepositoryDefinition extends vi.k_2 implements ui.p {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    /**
     * Builds EditorState from the Application plus PhotoApi and FileStore resolved from
     * single, so both types need a registration.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 single = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(single, "$this$single");
        vi.j_2.f(it, "it");
        return new EditorState(androidx.activity.o_2.d(single), (PhotoApi) single.a(null, vi.x_2.a(PhotoApi.class), null), (FileStore) single.a(null, vi.x_2.a(FileStore.class), null));
    }
}
