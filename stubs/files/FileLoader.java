// Stand-in: a library's file loader (not in the tree); only the callback it calls with a file that is ready is named.
package files;

import java.io.File;

public final class FileLoader {
    private FileLoader() {}

    public interface FileCallback {
        void onFileReady(File file);
    }
}
