package z3

import android.content.Context
import java.util.Locale

/**
 * Configuration.getLocales needs API 24; index 0 is the preferred locale.
 */
object AppLocale {
    /** The locale of the context's configuration, or the default locale without a context. */
    fun current(context: Context?): Locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
}
