// Adapter: GPUImage's delete-image step under an obfuscated name: the engine drops its image (GPUImage.deleteImage).
package fi;

public final class g_2 implements Runnable {
    private final i_2 renderer;

    public g_2(i_2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.engine.image.deleteImage();
    }
}
