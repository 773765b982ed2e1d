package ixvelio.app.remove.network.model

/** The answer of PhotoApi.getIpInfo; its fields come with the job that reads them. */
class IpInfoModel
