package ixvelio.app.remove.data

import model.HomeToolItem

/** What the home screen shows: the services with a top banner, the tool grid, and the tools sheet. */
data class HomeConfig(
    @JvmField val bannerFeatures: List<String>,
    @JvmField val tools: List<HomeToolItem>,
    @JvmField val moreTools: List<HomeToolItem>,
)
