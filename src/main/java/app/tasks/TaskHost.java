package app.tasks;

import source.BaseSource;

import media.source.u_2;

public final class TaskHost extends BaseSource<u_2.b_2> {
    // Read by BackgroundTask so that this class gets initialised.
    public static final int INIT_MARKER;

    static {
        // Assigned here, not inline, so reading it forces this initialiser to run.
        INIT_MARKER = 0;
        new u_2.b_2(new Object());
    }

    public final class Holder
    {
    }
}
