// Adapter: GPUImage's filter group under the name the sources use for a filter's values; the no-argument one leaves the image as it is.
package imagefilter;

import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class FilterValues extends GPUImageFilterGroup {
    public FilterValues() {
        this(Collections.singletonList(new GPUImageFilter()));
    }

    public FilterValues(List<GPUImageFilter> filters) {
        super(filters);
    }
}
