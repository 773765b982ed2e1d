// Firebase stand-in: a downloaded temporary file handed back by a task (close: release it; getFile: the file).
package files;

import java.io.Closeable;
import java.io.File;

public final class TempFileResult implements Closeable {
    private final File file;

    public TempFileResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void close() {
    }
}
