/*
 * Shows a list of promoted apps, either at exit (type 0) or at start (any other type), based on a
 * JSON config stored under "app_promote" in PreferenceStore. Callers first ask shouldShow, which
 * runs loadPromoteObjects to check the config's enabled flag, the daily show cap and whether any
 * known AppObject matches. newInstance then carries the type in the fragment arguments.
 * onCreateDialog runs the same lookup to fill the list and bumps the daily counter that the cap
 * reads, so each created dialog counts as one show.
 */
package adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.mainmodel.helper.AppPromote.AppPromote
import com.bravolor.mainmodel.helper.Prefs
import com.bravolor.mainmodel.helper.admanagment.AppObject
import com.google.gson.Gson
import f4.DayIndex
import r3.AppObjectStore
import preferences.PreferenceStore
import app.resourceids.StyleIds
import yh.DebugLog
import z4.AppPromoteBinding

class AppPromoteDialog : DialogFragment() {

    lateinit var binding: AppPromoteBinding
    private var promoteType = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no arguments bundle the type falls back to 1 (start), while a bundle without the
        // key gives 0 (exit).
        promoteType = arguments?.getInt("type", 0) ?: 1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val promote =
            Gson().fromJson(PreferenceStore.get(context).getString("app_promote"), AppPromote::class.java)
        val config = if (promoteType == 0) promote.exit else promote.start
        val uid = config?.uid ?: "0"

        binding = AppPromoteBinding.inflate(layoutInflater)

        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.laterButton.setOnClickListener { onLaterClick(it) }
        binding.exitButton.setOnClickListener { onCloseActivityClick(it) }

        // The header is hidden only for type 1; every other type keeps it.
        binding.headerText.visibility = if (promoteType == 1) View.GONE else View.VISIBLE

        val appObjects = loadPromoteObjects(context, promoteType)

        val adapter = AppListAdapter(appObjects ?: ArrayList<AppObject>(), context)
        // This is the same key loadPromoteObjects checks against showTime. With a cap of 2, the
        // first creation reads 0 and stores 1, the second stores 2, and from then on that day's
        // lookup returns null.
        val showCount = Prefs.getInt(context, "app_promote_${uid}_" + DayIndex().get(), 0)
        Prefs.putInt(context, "app_promote_${uid}_" + DayIndex().get(), showCount + 1)
        binding.appList.setHasFixedSize(true)
        binding.appList.layoutManager = LinearLayoutManager(activity)
        binding.appList.adapter = adapter

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        // The transparent window background lets the inflated layout draw its own shape; the width
        // fills the screen and the height wraps the content.
        dialog.window!!.attributes.windowAnimations = StyleIds.DIALOG_ANIMATION
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * The exit button finishes the host activity, not just the dialog.
     */
    private fun onCloseActivityClick(view: View) {
        activity?.finish()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLaterClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(type: Int): AppPromoteDialog {
            return AppPromoteDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }

        fun shouldShow(context: Context, type: Int): Boolean {
            DebugLog.log("apppromote: shouldShow")
            return loadPromoteObjects(context, type)?.isNotEmpty() ?: false
        }

        /**
         * Every no-show case returns null rather than an empty list: missing context or config, a
         * status that is not true, the cap reached, or no matching apps.
         */
        fun loadPromoteObjects(context: Context?, type: Int): List<AppObject>? {
            if (context == null) return null

            val promote: AppPromote =
                Gson().fromJson(PreferenceStore.get(context).getString("app_promote"), AppPromote::class.java)
                    ?: return null

            val config = if (type == 0) promote.exit else promote.start

            if (config == null || config.status != true) return null

            DebugLog.log("robin: showTime 1: " + config.showTime)

            val showTime = config.showTime
            // A showTime of 0 or less means there is no daily limit. Otherwise the dialog shows max
            // times a day; for example, max 2 allows counts 0 and 1, which is two shows.
            if (showTime != null && showTime.toInt() > 0) {
                val max = showTime.toInt()
                val showCount = Prefs.getInt(context, "app_promote_" + (config.uid ?: "0") + "_" + DayIndex().get(), 0)
                DebugLog.log("robin: show count 2: " + showCount + " app_promote_" + (config.uid ?: "0") + "_" + DayIndex().get())
                if (showCount >= max) return null
            }

            val appObjects = AppObjectStore.get(context).getAppObjects()

            // When an apps list is configured it alone decides: entries match an AppObject by
            // package id or URL, and an empty match returns null without falling back to featured
            // apps.
            config.apps?.let { apps ->
                val filtered = appObjects.filter {
                    apps.contains(it.packageId) || apps.contains(it.url)
                }
                return if (filtered.isNotEmpty()) filtered else null
            }

            // Featured apps are used only when the config has no apps list.
            if (config.showFeatured == true) {
                val featured = appObjects.filter { it.isFeatured == true }
                return if (featured.isNotEmpty()) featured else null
            }

            return null
        }
    }
}
