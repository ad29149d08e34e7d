package com.bravolor.mainmodel.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.resourceids.ColorIds
import com.bravolor.mainmodel.R

/**
 * The app's settings and counters. Calls with a null context read the default and write nothing.
 */
object Prefs {
    private fun prefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /**
     * A null context or a missing key gives def.
     */
    fun getInt(context: Context?, key: String, def: Int): Int = prefs(context)?.getInt(key, def) ?: def

    fun putInt(context: Context?, key: String, value: Int) {
        // apply writes to disk asynchronously, but later reads in this process see the value at
        // once.
        prefs(context)?.edit()?.putInt(key, value)?.apply()
    }

    /**
     * Both modes are on until a false value is stored.
     */
    fun isCategoryModeEnabled(context: Context): Boolean = prefs(context)!!.getBoolean("category_mode", true)

    fun isImageModeEnabled(context: Context): Boolean = prefs(context)!!.getBoolean("image_mode", true)

    /** Drawable resource shown for words of image type 0. */
    fun getLightIcon(context: Context?): Int = getInt(context, "light_icon", R.drawable.word_light)

    /** Drawable resource shown for words of any other image type. */
    fun getDarkIcon(context: Context?): Int = getInt(context, "dark_icon", R.drawable.word_dark)

    /**
     * 0 is a fully transparent colour, returned when there is no context.
     */
    fun getAccentColor(context: Context?): Int =
        if (context == null) 0 else ContextCompat.getColor(context, ColorIds.accentColor)
}
