/*
 * Declares two methods: getLabel returns a String, and onShow receives a Dialog.
 */
package app.dialog;

import android.app.Dialog;

public interface DialogHost {
    String getLabel();

    void onShow(Dialog dialog);
}
