// Stand-in: a library's loader of secondary ("slave") files (not in the tree); only its holder of one load is named: the
// file's info, the file, and the callback run once both are set.
package loading;

import java.io.File;

public final class SlaveLoader {
    private SlaveLoader() {}

    public static final class SlaveFileHolder {
        public SlaveInfo info;
        public File file;
        public Runnable callback;
    }
}
