// Stand-in for androidx.paging's CombinedLoadStates under the name the sources use (paging is not served here): the load
// state of the refresh, prepend and append loads.
package loading;

public final class CombinedLoadStates {
    /** A load's state: endOfPaginationReached once no further page exists in that direction; error when it failed. */
    public static final class LoadState {
        public final boolean endOfPaginationReached;
        public final Throwable error;

        public LoadState(boolean endOfPaginationReached, Throwable error) {
            this.endOfPaginationReached = endOfPaginationReached;
            this.error = error;
        }
    }

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }
}
