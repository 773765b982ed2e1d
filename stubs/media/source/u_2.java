// Stand-in for the media-source names TaskHost uses: b_2 is a media period id made from a period uid.
package media.source;

public final class u_2 {
    private u_2() {}

    public static final class b_2 {
        public final Object periodUid;

        public b_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
