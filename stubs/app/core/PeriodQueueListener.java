// Stand-in for the playback-session listener PeriodQueue holds (ExoPlayer's PlaybackSessionManager.Listener role).
package app.core;

public interface PeriodQueueListener {
}
