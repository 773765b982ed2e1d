package callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import colorpicker.ColorPickerDialog;

import kotlin.jvm.functions.Function1;

/**
 * A fragment result handed on to a callback. Kind 4 is the colour picker's result: the picked
 * colour's hex goes to the callback; a result without one is dropped.
 */
public final class MultiResultListener implements FragmentResultListener {
    public final Function1<String, ?> callback;
    public final int kind;

    public MultiResultListener(Function1<String, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        String colorHex = result.getString(ColorPickerDialog.COLOR_HEX);
        if (colorHex != null) {
            callback.invoke(colorHex);
        }
    }
}
