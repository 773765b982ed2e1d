// Adapter: GPUImage's set-image step under an obfuscated name: hands the bitmap on to the engine (GPUImage.setImage).
package fi;

import android.graphics.Bitmap;

public final class h_2 implements Runnable {
    private final i_2 renderer;
    private final Bitmap bitmap;

    public h_2(i_2 renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.engine.image.setImage(bitmap);
    }
}
