package u4

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Throws Resources.NotFoundException for an id that is no drawable.
 */
object IconLoader {
    /** The drawable of the resource [icon]; null without a context. */
    fun load(context: Context?, icon: Int): Drawable? = context?.let { ContextCompat.getDrawable(it, icon) }
}
