/*
 * Forwards one player analytics event to a listener, chosen by type: 0 only casts and null-checks
 * the listener. Any other value passes the event time in first, the decoder counters in second and
 * the listener to a_2.j0.
 */
package app.core;

public final class IndexedCallback implements util.ListenerSet.ListenerAction, com.applovin.exoplayer2.l.p.a_2 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, type, second, as in the other callback classes here.
     */
    public IndexedCallback(Object first, int type, Object second) {

        this.type = type;

        this.first = first;
        this.second = second;

    }

    @Override
    public final void invoke(Object o) {

        switch (this.type) {

            case 0:

                PlayerListener playerListener = (PlayerListener) o;

                playerListener.getClass();

                break;

            default:

                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) this.first;
                com.applovin.exoplayer2.c.e_2 decoderCounters = (com.applovin.exoplayer2.c.e_2) this.second;
                com.applovin.exoplayer2.a.b_2 analyticsListener = (com.applovin.exoplayer2.a.b_2) o;

                com.applovin.exoplayer2.a.a_2.j0(eventTime, decoderCounters, analyticsListener);

        }

    }

}
