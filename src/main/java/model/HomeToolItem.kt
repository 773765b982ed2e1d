package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One tool tile of the home screen and the saved-image popup: the service it opens, its title and icon. */
data class HomeToolItem(
    @JvmField val id: String,
    @JvmField val service: String,
    @JvmField @StringRes val title: Int,
    @JvmField @DrawableRes val icon: Int,
)
