package event

/**
 * Where a picked image goes next. app.remove.base.UiEventCollector dispatches on the ordinal, so
 * the order is the order of its branches.
 */
enum class UiEvent {
    SaveImage,
    RemoveObject,
    EnhanceImage,
    Restyle,
    Anime,
    RemoveBackground,
    ProcessPickEditor,
    SkyWizard,
    Restoration,
    ProcessingPickImage,
    ProcessPickFailed,
}
