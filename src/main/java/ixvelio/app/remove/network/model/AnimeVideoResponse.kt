package ixvelio.app.remove.network.model

/** The answer of PhotoApi.generateVideo; its fields come with the job that reads them. */
class AnimeVideoResponse
