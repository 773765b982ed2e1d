// Adapter: a role of ExoPlayer's merged extractor lambdas under the name the sources use. Converter names the role only;
// the lambda that plays it converts time stamps as BinarySearchSeeker's SeekTimestampConverter.
package extractors;

public final class SeekHelper {
    private SeekHelper() {
    }

    public interface Converter {
    }
}
