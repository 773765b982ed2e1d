/*
 * Shared zero-argument function whose k() builds a new RatioEpoxyController on each call;
 * CropImageFragment passes INSTANCE to its controller holder.
 */
package ixvelio.app.remove.screen.removebg.crop;

public final class RatioControllerFactory extends vi.k_2 implements functions.a_2 {

    public static final RatioControllerFactory INSTANCE = new RatioControllerFactory();

    public RatioControllerFactory() {
        super(0);
    }

    @Override
    public final Object k() {
        return new RatioEpoxyController();
    }
}
