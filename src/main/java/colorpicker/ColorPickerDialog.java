package colorpicker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogClickListener2;

/**
 * Lets the user pick a colour for the edit-background colour tab: a grid of hues at three
 * brightnesses and the greys. A tap sends the colour's hex (RRGGBB, no '#') to the parent's result
 * listener under REQUEST_KEY and closes the dialog; the close button closes it with no result.
 */
public final class ColorPickerDialog extends DialogFragment {
    public static final String REQUEST_KEY = "color_picker";
    public static final String COLOR_HEX = "color_hex";

    private static final int COLUMNS = 8;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (36 * density);
        int margin = (int) (4 * density);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(COLUMNS);
        for (int color : palette()) {
            View swatch = new View(requireContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(6 * density);
            swatch.setBackground(shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            swatch.setOnClickListener(view -> pick(color));
            grid.addView(swatch, params);
        }
        Button close = new Button(requireContext());
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new DialogClickListener2(this, 3));
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        content.addView(grid);
        content.addView(close);
        return new AlertDialog.Builder(requireContext()).setView(content).create();
    }

    /** Shows the dialog (DialogFragment.show under the name its callers use). */
    public final void n0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private void pick(int color) {
        Bundle result = new Bundle();
        result.putString(COLOR_HEX, String.format("%06X", color & 0xFFFFFF));
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismissAllowingStateLoss();
    }

    /** Eight hues at full, three-quarter and half brightness, then eight greys from black to white. */
    private static int[] palette() {
        int[] colors = new int[COLUMNS * 4];
        float[] values = {1f, 0.75f, 0.5f};
        for (int row = 0; row < values.length; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                colors[row * COLUMNS + column] = Color.HSVToColor(new float[]{column * 360f / COLUMNS, 1f, values[row]});
            }
        }
        for (int column = 0; column < COLUMNS; column++) {
            int grey = Math.round(column * 255f / (COLUMNS - 1));
            colors[3 * COLUMNS + column] = Color.rgb(grey, grey, grey);
        }
        return colors;
    }
}
