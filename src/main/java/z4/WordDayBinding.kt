/*
 * Finds every view of the word-of-the-day layout once, when the binding is built; a layout missing
 * any of these ids makes construction fail, because each property is declared non-null.
 */
package z4

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bravolor.mainmodel.R

/** View binding of res/layout/word_day.xml. */
class WordDayBinding private constructor(val root: View) {
    val closeButton: Button = root.findViewById(R.id.closeButton)
    val statusButton: ImageButton = root.findViewById(R.id.statusButton)
    val bookmarkButton: Button = root.findViewById(R.id.bookmarkButton)
    val statusChip: Button = root.findViewById(R.id.statusChip)
    val shareButton: Button = root.findViewById(R.id.shareButton)
    val statusPicker: Button = root.findViewById(R.id.statusPicker)
    val dateText: TextView = root.findViewById(R.id.dateText)
    val progress: ProgressBar = root.findViewById(R.id.progress)
    val wordText: TextView = root.findViewById(R.id.wordText)
    val meaningText: TextView = root.findViewById(R.id.meaningText)
    val categoryText: TextView = root.findViewById(R.id.categoryText)
    val categoryLayout: View = root.findViewById(R.id.categoryLayout)
    val imageView: ImageView = root.findViewById(R.id.imageView)

    companion object {
        // The layout is inflated with a null parent, so the root is attached nowhere and the
        // layout parameters from the file are dropped.
        fun inflate(inflater: LayoutInflater) = WordDayBinding(inflater.inflate(R.layout.word_day, null))
    }
}
