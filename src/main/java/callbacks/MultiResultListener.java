package callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import colorpicker.ColorPickerDialog;
import kotlin.jvm.functions.Function1;

/**
 * Fragment result listener that hands a result on to a handler; type 4 is the colour picker's
 * result, whose hex digits the handler receives.
 */
public final class MultiResultListener implements FragmentResultListener {
    public final Function1 handler;
    public final int type;

    public MultiResultListener(Function1 handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String colorHex = result.getString(ColorPickerDialog.KEY_COLOR_HEX);
        if (colorHex != null) {
            handler.invoke(colorHex);
        }
    }
}
