/*
 * Finds the promote dialog's views once, when the binding is built, so the dialog and the tests
 * reach them as plain properties.
 */
package z4

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravolor.mainmodel.R

/** View binding of res/layout/app_promote.xml. */
class AppPromoteBinding private constructor(val root: View) {
    val headerText: TextView = root.findViewById(R.id.headerText)
    val appList: RecyclerView = root.findViewById(R.id.appList)
    val closeButton: Button = root.findViewById(R.id.closeButton)
    val laterButton: Button = root.findViewById(R.id.laterButton)
    val exitButton: Button = root.findViewById(R.id.exitButton)

    companion object {
        // The layout is inflated without a parent, so the root's own layout parameters are dropped
        // until something attaches it.
        fun inflate(inflater: LayoutInflater) = AppPromoteBinding(inflater.inflate(R.layout.app_promote, null))
    }
}
