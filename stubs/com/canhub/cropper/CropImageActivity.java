// Stand-in for the CanHub image cropper's CropImageActivity (not served): C is the camera photo's uri, L takes the
// picked image (null cancels), F a constant of its companion.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImageActivity extends Activity {
    public static final int F = 0;
    public Uri C;

    public void L(Uri uri) {
        if (uri == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(uri));
        }
        finish();
    }
}
