// Adapter: GPUImage's set-filter step under an obfuscated name: hands the filter on to the engine (GPUImage.setFilter).
package fi;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class f_2 implements Runnable {
    private final i_2 renderer;
    private final GPUImageFilter filter;

    public f_2(i_2 renderer, GPUImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.engine.image.setFilter(filter);
    }
}
