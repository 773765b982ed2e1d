package storage

import android.content.Context

/** The app's image store as Koin builds it for ImageEditor (ImageEditorModule), on the application context. */
class ImageStorage(@JvmField val context: Context) : ImageEditor
