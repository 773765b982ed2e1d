package ixvelio.app.remove.screen.photoeditor.filter

/** A tab of the filter menu; its name is also its id. */
class FilterTab(
    @JvmField val items: List<FilterItem>,
    @JvmField val titleRes: Int,
    @JvmField val name: String,
) {
    @JvmField
    val filters: List<FilterItem> = items

    @JvmField
    val id: String = name
}
