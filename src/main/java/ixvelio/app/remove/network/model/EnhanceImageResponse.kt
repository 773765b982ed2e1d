package ixvelio.app.remove.network.model

/** The answer of PhotoApi.enhanceImage; its fields come with the job that reads them. */
class EnhanceImageResponse
