/*
 * Nullable model of exit and start promotion configs; every field is optional, so missing values
 * arrive as null.
 */
package com.bravolor.mainmodel.helper.AppPromote

import androidx.annotation.Keep

@Keep
data class AppPromote(val exit: Config?, val start: Config?) {
    data class Config(
        val uid: String?,
        val status: Boolean?,
        val apps: List<String>?,
        val showFeatured: Boolean?,
        val showTime: Int?
    )
}
