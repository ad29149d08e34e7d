/*
 * Gives the app list adapter typed access to one row's views, searching the row again on every
 * call rather than caching them.
 */
package adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravolor.mainmodel.R

/** Row of res/layout/app_list_item.xml. */
class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun openButton(): Button = itemView.findViewById(R.id.openButton)
    fun iconView(): ImageView = itemView.findViewById(R.id.iconView)
    fun titleView(): TextView = itemView.findViewById(R.id.titleView)
    /**
     * For an app without a rating, the adapter test expects exactly one of these three views to be
     * visible.
     */
    fun ratingZeroView(): View = itemView.findViewById(R.id.ratingZeroView)
    fun ratingOneView(): View = itemView.findViewById(R.id.ratingOneView)
    fun ratingTwoView(): View = itemView.findViewById(R.id.ratingTwoView)
    fun descriptionView(): TextView = itemView.findViewById(R.id.descriptionView)
}
