package colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.dialog.DialogClickListener2;
import ixvelio.app.remove.R;

/**
 * The edit-background screen's colour picker: the user types a colour as six hex digits; OK hands
 * them (without "#") to the fragment result REQUEST_KEY under KEY_COLOR_HEX and closes the dialog.
 */
public final class ColorPickerDialog extends androidx.fragment.app.m_2 {
    public static final String REQUEST_KEY = "color_picker";
    public static final String KEY_COLOR_HEX = "color_hex";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_color_picker, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is as wide as the screen less margin_2 each side (as the rating dialog's), so the field and OK show whole.
        int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_2) * 2;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.ibClose).setOnClickListener(new DialogClickListener2(this, 3));
        EditText hexInput = view.findViewById(R.id.etColorHex);
        view.findViewById(R.id.btnSelectColor).setOnClickListener(v -> {
            String hex = hexInput.getText().toString();
            // Only a full RRGGBB value is a colour; anything else leaves the picker open.
            if (hex.matches("[0-9A-Fa-f]{6}")) {
                Bundle result = new Bundle();
                result.putString(KEY_COLOR_HEX, hex.toUpperCase());
                getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                dismissAllowingStateLoss();
            }
        });
    }
}
