/*
 * Coroutine body that moves a finished file from its working path into shared media storage and
 * returns the path it was saved under. A name and an extension are derived from the path, and the
 * mp4 check picks the videos branch or the images branch. On API 29 and later, it inserts a
 * pending MediaStore row, passes the output stream and source file to FileStore.copy, and then
 * clears the pending flag. On older versions, it writes into an app-named folder under external
 * storage and indexes the file by absolute path. After the copy, the source file is deleted.
 */
package actions;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.r60;

import dj.i_2;
import dj.m_2;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ji.n;

import kotlin.coroutines.Continuation;

import ng.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinesupport.SuspendLambda;

import storage.FileStore;

import functions.p;

@DebugMetadata(
        c = "ixvelio.app.remove.repository.AnimeRepository$saveAnimeVideoToGallery$2",
        f = "AnimeRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveVideoToGalleryCoroutine extends SuspendLambda implements p {
    public final EditorState repository;
    public final String filePath;

    public SaveVideoToGalleryCoroutine(EditorState repository, String filePath, Continuation<? super SaveVideoToGalleryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.filePath = filePath;
    }

    @Override
    public final Object n(Object value, Object continuation) {
        // The value argument is ignored: create gets a fresh instance for this continuation, and
        // its body runs at once with Unit.
        return ((SaveVideoToGalleryCoroutine) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps each run's continuation separate while carrying over the
        // same repository and file path.
        return (Continuation<Unit>) (Continuation) new SaveVideoToGalleryCoroutine(this.repository, this.filePath, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, this rethrows before any file is
            // touched.
            ResultKt.throwOnFailure(result);
            FileStore fileStore = this.repository.fileStore;
            String path = this.filePath;
            // The same fileName becomes the title and display name of the media row on API 29 and
            // later, and the target file name on older versions.
            String fileName = (String) n.X(m_2.E0(path, new String[]{"/"}, 0, 6));
            String extension = (String) n.Y(m_2.E0(fileName, new String[]{"."}, 0, 6));
            // When no extension is found, null is passed on to r60.n instead of a Boolean.
            boolean isVideo = r60.n(extension != null ? Boolean.valueOf(i_2.e0(extension, "mp4", true)) : null);
            Context context = fileStore.context;
            String savedPath;

            if (isVideo) {
                String appName = context.getString(com.karumi.dexter.R.string.app_name);
                // relative_path and is_pending are MediaStore columns from API 29 on. Earlier
                // versions take the direct-file branch, which indexes the file through _data
                // instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues valuesVideos = new ContentValues();
                    valuesVideos.put("mime_type", "video/mp4");
                    // date_added is in seconds and datetaken in milliseconds, so only the first is
                    // divided. For example, 5,500 ms becomes 5.
                    valuesVideos.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    valuesVideos.put("relative_path", "Movies/" + appName);
                    valuesVideos.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    valuesVideos.put("title", fileName);
                    valuesVideos.put("_display_name", fileName);
                    // MediaStore hides a pending row from other apps until is_pending is cleared,
                    // so a half-copied file does not show up in galleries.
                    valuesVideos.put("is_pending", Boolean.TRUE);
                    Uri insertedVideoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, valuesVideos);
                    // If insert returns null, nothing is copied and the source file is kept. The
                    // fixed path below is still returned.
                    if (insertedVideoUri != null) {
                        File videoFile = new File(path);
                        // openOutputStream may return null, so the copy and close are skipped in
                        // that case. The finally block closes the stream even if the copy throws.
                        OutputStream os = context.getContentResolver().openOutputStream(insertedVideoUri);
                        try {
                            if (os != null) {
                                FileStore.copy(os, videoFile);
                            }
                        } finally {
                            if (os != null) {
                                os.close();
                            }
                        }

                        // The same values object is reused, so the update rewrites the other
                        // columns unchanged and only flips is_pending to false.
                        valuesVideos.put("is_pending", Boolean.FALSE);
                        context.getContentResolver().update(insertedVideoUri, valuesVideos, null, null);
                        // Any throwable from delete is caught and wrapped, and the wrapper is
                        // discarded, so a failed delete does not fail the save.
                        try {
                            videoFile.delete();
                        } catch (Throwable throwable) {
                            ResultKt.createFailure(throwable);
                        }
                    }
                    // The path is built from fixed parts rather than read back from MediaStore.
                    // For example, app name X and file a.mp4 give
                    // /storage/emulated/0/Movies/X/a.mp4.
                    savedPath = "/storage/emulated/0/Movies/" + appName + "/" + fileName;
                } else {
                    // Before API 29, videos and images both go into the same app-named folder
                    // directly under the external storage root. The folder is created when
                    // missing.
                    File movieDir = new File(Environment.getExternalStorageDirectory() + "/" + appName);
                    if (!movieDir.exists()) {
                        movieDir.mkdirs();
                    }
                    File videoFile = new File(path);
                    File newFile = new File(movieDir, fileName);
                    // The try/finally closes the FileOutputStream even if the copy throws.
                    FileOutputStream os = new FileOutputStream(newFile);
                    try {
                        FileStore.copy(os, videoFile);
                    } finally {
                        os.close();
                    }

                    ContentValues valuesVideos = new ContentValues();
                    valuesVideos.put("mime_type", "video/mp4");
                    valuesVideos.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    valuesVideos.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    valuesVideos.put("title", fileName);
                    valuesVideos.put("_display_name", fileName);
                    // _data points the media row at the copied file's absolute path, which is also
                    // the value returned below.
                    valuesVideos.put("_data", newFile.getAbsolutePath());
                    context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, valuesVideos);
                    try {
                        videoFile.delete();
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                    savedPath = newFile.getAbsolutePath();
                }
            } else {
                // Anything that is not an mp4 is saved as an image in the app's Pictures folder.
                String appName = context.getString(com.karumi.dexter.R.string.app_name);
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues valuesImages = new ContentValues();
                    valuesImages.put("mime_type", "image/jpg");
                    valuesImages.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    valuesImages.put("relative_path", "Pictures/" + appName);
                    valuesImages.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    valuesImages.put("title", fileName);
                    valuesImages.put("_display_name", fileName);
                    valuesImages.put("is_pending", Boolean.TRUE);
                    // The images flow mirrors the videos one, with image/jpg as the type and
                    // Pictures/<app name> as the relative path.
                    Uri insertedImageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesImages);
                    if (insertedImageUri != null) {
                        OutputStream os = context.getContentResolver().openOutputStream(insertedImageUri);
                        File imageFile = new File(path);
                        try {
                            if (os != null) {
                                FileStore.copy(os, imageFile);
                            }
                        } finally {
                            if (os != null) {
                                os.close();
                            }
                        }

                        valuesImages.put("is_pending", Boolean.FALSE);
                        context.getContentResolver().update(insertedImageUri, valuesImages, null, null);
                        try {
                            (new File(path)).delete();
                        } catch (Throwable throwable) {
                            ResultKt.createFailure(throwable);
                        }
                    }
                    // As with videos, this fixed path is returned whether or not insert produced a
                    // row.
                    savedPath = "/storage/emulated/0/Pictures/" + appName + "/" + fileName;
                } else {
                    File pictureDir = new File(Environment.getExternalStorageDirectory() + "/" + appName);
                    if (!pictureDir.exists()) {
                        pictureDir.mkdirs();
                    }
                    File imageFile = new File(path);
                    File newFile = new File(pictureDir, fileName);
                    FileOutputStream os = new FileOutputStream(newFile);
                    // Here close runs only after FileStore.copy returns normally.
                    FileStore.copy(os, imageFile);
                    os.close();

                    ContentValues values = new ContentValues();
                    values.put("mime_type", "image/jpg");
                    values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    // On this branch, the row carries only the type, the two dates and the _data
                    // path.
                    values.put("_data", newFile.getAbsolutePath());
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try {
                        imageFile.delete();
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                    savedPath = newFile.getAbsolutePath();
                }
            }
            // The saved path is the coroutine's result.
            return savedPath;
        } catch (Throwable thrown) {
            // Catching Throwable covers IO and ContentResolver exceptions. sneakyThrow rethrows
            // the same object, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invokeSuspend declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
