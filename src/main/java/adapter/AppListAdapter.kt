/*
 * Shows a list of AppObject entries in a RecyclerView and opens the app a user taps.
 * onCreateViewHolder inflates each row, and onBindViewHolder passes each position to bindItem.
 * bindItem fills the icon, title, rating and description using the device language and sends both
 * row and button clicks to openApp. openApp uses the item's own url first, then the installed
 * app's launch intent, then a market link with a web fallback. When context is null, clicks do
 * nothing.
 */
package adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravolor.mainmodel.helper.admanagment.AppObject
import com.squareup.picasso.Picasso

import java.util.Locale

import app.resourceids.DrawableIds
import app.resourceids.Layouts

class AppListAdapter(private val appObjects: List<AppObject>, private val context: Context?) : RecyclerView.Adapter<AppViewHolder>() {
    /**
     * The locale is read once, so a language change while the adapter lives does not affect bound
     * text or icon paths.
     */
    private val locale = Locale.getDefault()

    override fun getItemCount(): Int {
        return appObjects.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(Layouts.appListItem, parent, false)
        return AppViewHolder(v)
    }

    fun bindItem(holder: AppViewHolder, position: Int) {
        val app = appObjects[position]

        // 设置控件可见
        holder.openButton().visibility = View.VISIBLE

        // 绑定图标资源
        val imageUrl = app.imageUrl ?: app.icon?.getPath(locale.language)?.format(app.packageId)
        // A direct imageUrl takes priority. Otherwise the icon path for the language is used as a
        // format pattern filled with packageId. If both are missing, the placeholder is set
        // without any load.
        if (imageUrl == null) {
            holder.iconView().setImageResource(DrawableIds.appIconPlaceholder)
        } else {
            // 加载图标
            Picasso.get().load(imageUrl).error(DrawableIds.appIconPlaceholder).into(holder.iconView())
        }

        // 内容填充
        holder.titleView().text = app.title.getText(locale.language)

        // 绑定评分控件
        app.rating = app.rating ?: (0..2).random()
        // A null rating gets a random value of 0, 1 or 2, written back to the object so rebinding
        // keeps it. Exactly one view shows, or none if rating is outside 0..2.
        holder.ratingZeroView().visibility = if (app.rating == 0) View.VISIBLE else View.GONE
        holder.ratingOneView().visibility = if (app.rating == 1) View.VISIBLE else View.GONE
        holder.ratingTwoView().visibility = if (app.rating == 2) View.VISIBLE else View.GONE

        // Both branches set visibility because a recycled holder keeps the previous item's state.
        app.description?.let {
            holder.descriptionView().visibility = View.VISIBLE
            holder.descriptionView().text = app.description.getText(locale.language)
        } ?: run {
            holder.descriptionView().visibility = View.GONE
        }

        // 设置事件
        holder.itemView.setOnClickListener { openApp(app) }
        holder.openButton().setOnClickListener { openApp(app) }
    }

    private fun openApp(app: AppObject) {
        context?.run {
            // 自定义链接
            app.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.url))) }
            // The url path and the package path are exclusive.
            if (app.url == null) {
                val marketUrl = "market://details?id=${app.packageId}"
                val webUrl = "https://play.google.com/store/apps/details?id=${app.packageId}"
                val launchApp = packageManager.getLaunchIntentForPackage(app.packageId)

                // An installed package opens through its launcher intent. Otherwise the market
                // scheme is tried, and the web URL is used only if no activity handles it.
                if (launchApp != null) {
                    launchApp.addCategory(Intent.CATEGORY_LAUNCHER)
                    startActivity(launchApp)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
                    }
                }
            }
        }
    }
}
