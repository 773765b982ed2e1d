/*
 * Checks that the edit background fragment's arguments read the path from the "editFilePath"
 * bundle key and compare equal when read twice from one bundle. It also checks that they reject a
 * missing key or a null value with IllegalArgumentException.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditBackgroundFragmentArgsTest {

    @Test
    public void readsThePathTheEditorHandsOnAndRefusesAMissingOne() {
        Bundle bundle = new Bundle();
        bundle.putString("editFilePath", "/cache/cutout.png");
        EditBackgroundFragmentArgs args = EditBackgroundFragmentArgs.fromBundle(bundle);
        assertEquals("/cache/cutout.png", args.getEditFilePath());
        assertEquals(args, EditBackgroundFragmentArgs.fromBundle(bundle));

        // An empty bundle lacks the key entirely, which is a different case from the key being
        // present with a null value below.
        assertThrows(IllegalArgumentException.class, () -> EditBackgroundFragmentArgs.fromBundle(new Bundle()));
        Bundle nullPath = new Bundle();
        nullPath.putString("editFilePath", null);
        assertThrows(IllegalArgumentException.class, () -> EditBackgroundFragmentArgs.fromBundle(nullPath));
    }
}
