/*
 * Maps a HomeToolItem to its id field through one shared INSTANCE; any other argument type throws
 * ClassCastException.
 */
package app.dialog;

import model.HomeToolItem;

/**
 * Retrieves the ID of the model.
 */
public final class ModelKeyMapper extends vi.k_2 implements ui.l_2 {
    public static final ModelKeyMapper INSTANCE = new ModelKeyMapper();

    public ModelKeyMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        HomeToolItem model = (HomeToolItem) o;
        return model.id;
    }
}
