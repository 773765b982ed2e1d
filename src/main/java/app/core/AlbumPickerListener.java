/*
 * Adapts one stored object to three callback roles. As a listener-group event it only type-checks
 * the listener. As a Function it returns the stored object cast to ValueHolder, whatever Boolean
 * it receives. As an epoxy click callback it forwards the model, album, view and position to
 * AlbumPickerController.onAlbumClick. The stored object must suit whichever role is used.
 */
package app.core;

import android.view.View;

import app.functions.Function;
import app.picker.AlbumModel;
import app.picker.AlbumSource;
import app.values.ValueHolder;

import media.util.ListenerGroup;

import ixvelio.app.remove.screen.picker.AlbumPickerController;

public final class AlbumPickerListener implements ListenerGroup.Event, Function, com.airbnb.epoxy.k0_2 {
    public final Object controller;

    public AlbumPickerListener(Object controller) {
        this.controller = controller;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }

    @Override
    public final Object apply(Object obj) {
        ValueHolder valueHolder = (ValueHolder) controller;
        Boolean bool = (Boolean) obj;
        return valueHolder;
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object obj, View view, int i) {
        AlbumPickerController.onAlbumClick(
            (AlbumPickerController) controller,
            (AlbumModel) model,
            (AlbumSource.Album) obj,
            view,
            i
        );
    }
}
