package z3

import android.content.Context

/** A word with its meaning per language code; status 1 means learned. */
class Word(
    val id: Int,
    val text: String,
    val meanings: Map<String, String>,
    val category: Category?,
    val imageType: Int,
    var status: Int
) {
    /**
     * A plain class: two categories compare by identity, not by name.
     */
    class Category(val name: String)

    /** The meaning in the app's language, else the English one. */
    fun getMeaning(context: Context?): String? =
        meanings[AppLocale.current(context).language] ?: meanings["en"]
}
