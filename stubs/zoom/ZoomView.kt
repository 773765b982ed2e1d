// Adapter: zoomlayout's ZoomLayout (com.otaliastudios.zoom) under the name the app's editor views extend.
package zoom

import android.content.Context
import android.util.AttributeSet
import com.otaliastudios.zoom.ZoomLayout

open class ZoomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ZoomLayout(context, attrs, defStyleAttr)
