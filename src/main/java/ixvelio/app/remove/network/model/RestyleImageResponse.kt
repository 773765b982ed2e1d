package ixvelio.app.remove.network.model

/** The answer of PhotoApi.restyleImage; its fields come with the job that reads them. */
class RestyleImageResponse
