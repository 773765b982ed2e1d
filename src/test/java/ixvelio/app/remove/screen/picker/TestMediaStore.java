/*
 * Registers itself as the MediaStore provider and answers image queries from a static row list
 * that add fills, one row per solid-colour PNG written to disk. install must run before add,
 * because it empties the list and registers the provider again, so ids restart at 1 and file names
 * at img0.png. query builds each result row to match the requested projection. Each image's bytes
 * come through the content resolver's input-stream hook, not through this provider.
 */
package ixvelio.app.remove.screen.picker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device's MediaStore for a test: images the test adds, each a PNG file in an album. */
public final class TestMediaStore extends ContentProvider {
    /**
     * Each row is {id, bucket id, bucket name}, and the album name fills both bucket slots. The
     * list is static, so its rows outlive a test unless install clears them.
     */
    private static final List<Object[]> rows = new ArrayList<>();

    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a solid-colour image in album bucket; returns its content uri. */
    public static Uri add(File dir, String bucket, int color, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file index is the row count before this add, so the first image after install is
        // img0.png and the second is img1.png.
        File file = new File(dir, "img" + rows.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The id is one more than the file index: img0.png gets id 1, img1.png gets id 2.
        long id = rows.size() + 1;
        rows.add(new Object[] {id, bucket, bucket});
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        // The host's ContentResolver reads a provider's file through a descriptor it can't close on JDK 17; the file is served directly.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            // Selection arguments are treated as a bucket filter: only args[0] is compared,
            // against the bucket id. A null args lists every row.
            if (args != null && !args[0].equals(row[1])) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                // _ID gives the row id and BUCKET_ID the bucket. Any other requested column, such
                // as the bucket's display name, gets row[2], which holds the same album name.
                values[i] = column.equals(MediaStore.Images.Media._ID) ? row[0]
                        : column.equals(MediaStore.Images.Media.BUCKET_ID) ? row[1] : row[2];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    /**
     * Writes are ignored: insert returns null, and delete and update report zero rows.
     */
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
