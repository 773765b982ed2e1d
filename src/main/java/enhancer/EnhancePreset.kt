package enhancer

/** The enhance screen's two upscale presets (tvPreset2X, tvPreset4X) and their factors. */
enum class EnhancePreset(val factor: Int) {
    PRESET_1(2),
    PRESET_2(4),
}
