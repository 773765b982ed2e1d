package enhancer

import state.UiEvent

/** Asks the enhance screen to enhance the picked image by the upscale factor data. */
class EnhanceEvent(val data: Int) : UiEvent
