package edit

/** What the edit-background view hands its edits to (the view holds one; nothing calls it yet). */
interface EditHandler
