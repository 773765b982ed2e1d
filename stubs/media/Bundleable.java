// Stand-in for ExoPlayer's Bundleable marker: CueGroupHolder declares it and nothing here bundles.
package media;

public interface Bundleable {
}
