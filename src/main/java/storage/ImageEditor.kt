package storage

/** The image store the editors are registered with in Koin (RepositoryModuleConfig); no screen asks for it yet. */
interface ImageEditor
