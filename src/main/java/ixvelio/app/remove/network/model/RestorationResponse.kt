package ixvelio.app.remove.network.model

/** The answer of PhotoApi.restoreImage; its fields come with the job that reads them. */
class RestorationResponse
