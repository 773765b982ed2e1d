package ixvelio.app.remove.network.model

/** The answer of PhotoApi.saveLargeImage; its fields come with the job that reads them. */
class LargeImageResponse
