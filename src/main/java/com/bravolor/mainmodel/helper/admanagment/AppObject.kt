package com.bravolor.mainmodel.helper.admanagment

import androidx.annotation.Keep

/** One promoted app, as the app list JSON gives it. */
@Keep
class AppObject(
    val packageId: String,
    val url: String?,
    val imageUrl: String?,
    val icon: IconPaths?,
    val title: LocalizedText,
    val description: LocalizedText?,
    var rating: Int?,
    val isFeatured: Boolean?
)

/** Text per language code, e.g. {"en": "...", "de": "..."}. */
class LocalizedText : HashMap<String, String>() {
    /**
     * Falls back to English; null if neither language is present.
     */
    fun getText(language: String): String? = get(language) ?: get("en")
}

/** Icon path template per language code, with %s for the package id. */
class IconPaths : HashMap<String, String>() {
    /**
     * Same fallback; the path still holds %s for the caller to fill.
     */
    fun getPath(language: String): String? = get(language) ?: get("en")
}
