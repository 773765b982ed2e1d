package ixvelio.app.remove.network.model

/** The kind of a detected object, as the scan names it. */
enum class ObjectType {
    person,
    other,
}
