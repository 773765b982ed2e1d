package ixvelio.app.remove.network.model

/** The answer of PhotoApi.generateAnime; its fields come with the job that reads them. */
class AnimeResponse
