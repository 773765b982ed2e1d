// Adapter: coil's RealImageLoader under another name, wrapping the loader that the builder built.
package imaging;

public class RealImageLoader extends ImageLoader {
    public RealImageLoader(coil.ImageLoader loader) {
        super(loader);
    }
}
