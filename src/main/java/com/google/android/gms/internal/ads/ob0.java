package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes an instrument report into the app's cache folder "instrument". */
public final class ob0 {
    private ob0() {
    }

    public static void k(String fileName, String content) {
        File dir = new File(il0.d().getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) return;
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A report that cannot be written is dropped.
        }
    }
}
