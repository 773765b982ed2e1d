package ixvelio.app.remove.screen.photoeditor.adjustment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider

/**
 * The adjust menu: one button per adjustment and a slider for the selected one (-100 to 100).
 * Moving the slider reports the adjustments; letting it go reports the new state.
 */
class AdjustMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface AdjustListener {
        fun onAdjustsChanged(adjusts: List<AdjustItem>)
        fun onAdjustStateChanged(adjust: AdjustItem)
        fun onAdjustItemSelected(adjust: AdjustItem)
    }

    /** Every adjustment's value by id. */
    data class AdjustmentState(val values: Map<String, Float>)

    var adjust: List<AdjustItem> = emptyList()
        private set

    private var listener: AdjustListener? = null
    private var selected: AdjustItem? = null
    private val items = LinearLayout(context)
    private val slider = Slider(context).apply {
        valueFrom = -100f
        valueTo = 100f
        value = 0f
    }

    init {
        orientation = VERTICAL
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(items, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        slider.addOnChangeListener { _, value, fromUser ->
            val item = selected
            if (fromUser && item != null) {
                item.value = value
                listener?.onAdjustsChanged(adjust)
            }
        }
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = Unit

            override fun onStopTrackingTouch(slider: Slider) {
                selected?.let { listener?.onAdjustStateChanged(it) }
            }
        })
    }

    fun setAdjustListener(listener: AdjustListener) {
        this.listener = listener
    }

    fun setAdjusts(adjusts: List<AdjustItem>) {
        adjust = adjusts
        items.removeAllViews()
        for (item in adjusts) {
            val button = TextView(context).apply {
                setText(item.titleRes)
                // Small enough that the longest word fits a sixth of a 320-dp window.
                textSize = 10f
                setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
                setOnClickListener { select(item) }
            }
            items.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        adjusts.firstOrNull()?.let { select(it) }
    }

    private fun select(item: AdjustItem) {
        selected = item
        slider.value = item.value.coerceIn(slider.valueFrom, slider.valueTo)
        listener?.onAdjustItemSelected(item)
    }

    fun getAdjustState(): AdjustmentState = AdjustmentState(adjust.associate { it.id to it.value })

    /** Puts every adjustment at its value in the state (its start value when the state is null). */
    fun setAdjustState(state: AdjustmentState?) {
        for (item in adjust) item.value = state?.values?.get(item.id) ?: item.defaultValue
        selected?.let { slider.value = it.value.coerceIn(slider.valueFrom, slider.valueTo) }
        listener?.onAdjustsChanged(adjust)
    }

    fun resetAdjust() = setAdjustState(null)
}
