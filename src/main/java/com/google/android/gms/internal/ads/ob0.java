package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Writes a report's text to its file. */
public final class ob0 {
    private ob0() {}

    public static void k(String fileName, String text) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(fileName)), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
