// Stand-in for ExoPlayer's composite media-source base that TaskHost declares (keyed by child id T); nothing here plays media.
package source;

public abstract class BaseSource<T> {
}
