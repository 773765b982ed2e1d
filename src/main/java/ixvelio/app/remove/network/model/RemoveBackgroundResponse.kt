package ixvelio.app.remove.network.model

/** The answer of PhotoApi.removeBackground; its fields come with the job that reads them. */
class RemoveBackgroundResponse
