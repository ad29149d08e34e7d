/*
 * Presents one word for the current day index in a dialog. The word is loaded off the main thread
 * and its id is cached in prefs, so reopening on the same day shows the same word; category and
 * image rows appear only when their modes are on. Taps toggle the learned status through the
 * host's ComponentBox, open the bookmark manager, share the text, or choose how often the dialog
 * may appear, and each created dialog bumps a daily counter that shouldShow weighs against that
 * choice. onCreate must run first, since it sets the repository and componentBox that the handlers
 * use.
 */
package adapter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bravolor.mainmodel.helper.Helper
import com.bravolor.mainmodel.helper.Prefs
import com.bravolor.mainmodel.helper.Repository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import f4.DayIndex
import j4.BookmarkManagerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import u4.IconLoader
import app.resourceids.DrawableIds
import app.resourceids.StringIds
import app.resourceids.StyleIds
import z3.AppLocale
import z3.ComponentBox
import z3.Word
import z3.WordAction
import z4.WordDayBinding

class WordDayDialog : DialogFragment() {

    lateinit var binding: WordDayBinding
    /**
     * This stays null until the background load finishes, and every handler that needs it returns
     * early until then.
     */
    var word: Word? = null
    private var repository: Repository? = null
    private var componentBox: ComponentBox? = null

    override fun onCreate(bundle: Bundle?) {
        repository = Repository.getInstance(requireContext(), null)
        // The host activity must implement ComponentBox or this cast throws; status changes are
        // dispatched through it.
        componentBox = requireActivity() as ComponentBox
        super.onCreate(bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = WordDayBinding.inflate(layoutInflater)

        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.statusButton.setOnClickListener { onToggleStatusClick(it) }
        binding.bookmarkButton.setOnClickListener { onBookmarkClick(it) }
        binding.statusChip.setOnClickListener { onStatusChipClick(it) }
        binding.shareButton.setOnClickListener { onShareClick(it) }
        binding.statusPicker.setOnClickListener { onStatusPickerClick(it) }

        try {
            val locale = AppLocale.current(context)
            // Formats the full month name, two-digit day and year in the app's locale; any failure
            // leaves the date text untouched.
            val dateFormat = SimpleDateFormat("MMMM dd, yyyy", locale)
            binding.dateText.text = dateFormat.format(Date(System.currentTimeMillis()))
        } catch (e: Exception) {
        }

        // Repository and preference reads run on the IO dispatcher, and the rest of the block
        // resumes on the main thread to touch views. The spinner is hidden even when no word comes
        // back.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                word = loadOrCreateWord()
            }
            binding.progress.visibility = View.GONE
            word?.let { w ->
                try {
                    binding.wordText.text = Html.fromHtml(w.text)
                    binding.meaningText.text = Html.fromHtml(w.getMeaning(context))
                } catch (e: Exception) {
                    binding.meaningText.text = ""
                    binding.wordText.text = ""
                }

                if (Prefs.isCategoryModeEnabled(requireContext())) {
                    w.category?.let {
                        binding.categoryText.text = it.name
                        binding.categoryLayout.visibility = View.VISIBLE
                    }
                }

                if (Prefs.isImageModeEnabled(requireContext())) {
                    // An imageType of 0 uses the light icon preference, and any other value uses
                    // the dark one.
                    binding.imageView.setImageDrawable(
                        if (w.imageType == 0) IconLoader.load(
                            context,
                            Prefs.getLightIcon(context)
                        ) else IconLoader.load(context, Prefs.getDarkIcon(context))
                    )
                    binding.imageView.visibility = View.VISIBLE
                }
            }

            updateStatusIcons()
        }

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.attributes?.windowAnimations = StyleIds.DIALOG_ANIMATION

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Counted per day index on every call of onCreateDialog, before the word has loaded;
        // shouldShow compares this count with the chosen frequency.
        val count = Prefs.getInt(requireContext(), "wd_show_count_" + DayIndex().get(), 0)
        Prefs.putInt(requireContext(), "wd_show_count_" + DayIndex().get(), count + 1)

        return dialog
    }

    /**
     * Keeps the day's word stable. A positive id saved under wd_<day>_id is reused; otherwise the
     * repository picks a word by date and its id is stored, or 0 if none came back, so the next
     * call asks by date again.
     */
    private fun loadOrCreateWord(): Word? {
        val ctx = context
        val savedId: Int = Prefs.getInt(ctx, "wd_" + DayIndex().get() + "_id", 0)
        if (savedId > 0) {
            return repository?.getWordById(savedId, false, false)
        }
        val w = repository?.getWordByDate(DayIndex().get(), ctx)
        Prefs.putInt(ctx, "wd_" + DayIndex().get() + "_id", w?.id ?: 0)
        return w
    }

    /**
     * Exceptions from dismiss are dropped, so a close tap at an awkward lifecycle moment does
     * nothing instead of crashing.
     */
    private fun dismissSafely() {
        try {
            dismiss()
        } catch (e: Exception) {
        }
    }

    private fun openBookmarkManager() {
        val w = word ?: return
        repository ?: return
        val manager = BookmarkManagerDialog.newInstance(intArrayOf(w.id), BookmarkManagerDialog.Mode.ADD_ITEM)
        // The manager is shown on this fragment's child manager, only while the activity is not
        // finishing, and failures go to Crashlytics instead of crashing.
        activity?.takeIf { !it.isFinishing }?.run {
            try {
                manager.show(childFragmentManager, "bookmark_manager")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    private fun onToggleStatusClick(view: View) {
        toggleStatus()
    }

    private fun onBookmarkClick(view: View) {
        openBookmarkManager()
    }

    private fun onStatusChipClick(view: View) {
        showStatusPicker()
    }

    private fun onShareClick(view: View) {
        shareWordText()
    }

    private fun onStatusPickerClick(view: View) {
        showStatusPicker()
    }

    /**
     * The meaning HTML becomes plain text. With category mode on and a category present, the
     * category name sits on its own line between the word and the meaning.
     */
    private fun shareWordText() {
        val w = word ?: return
        context ?: return

        if (Prefs.isCategoryModeEnabled(requireContext())) {
            w.category?.let {
                val share =
                    w.text + "\n" + it.name + "\n\n" + Html.fromHtml(w.getMeaning(requireContext()))
                Helper.showText(share, -1, -1, activity)
                return
            }
        }

        val share = w.text + "\n\n" + Html.fromHtml(w.getMeaning(requireContext()))
        Helper.showText(share, -1, -1, activity)
    }

    private fun showStatusPicker() {
        val ctx = context ?: return
        val options: List<CharSequence> = listOf(
            getString(StringIds.wordDayShowAlways),
            getString(StringIds.wordDayShowOnce),
            getString(StringIds.wordDayShowSixTimes),
            getString(StringIds.wordDayShowNever)
        )
        MaterialAlertDialogBuilder(ctx)
            .setTitle(StringIds.wordDayStatusTitle)
            .setSingleChoiceItems(options.toTypedArray(), Prefs.getInt(ctx, "wd_status", 1)) { dialog, which ->
                onStatusPicked(ctx, dialog, which)
            }.show()
    }

    private fun onStatusPicked(
        context: Context,
        dialog: DialogInterface,
        which: Int,
    ) {
        // The chosen position becomes the new status, and both the picker and this dialog close.
        dialog.dismiss()
        Prefs.putInt(context, "wd_status", which)
        dismiss()
    }

    private fun toggleStatus() {
        val w = word ?: return
        val repo = repository ?: return
        // The stored status is read back from the repository and flipped. If it is not learned,
        // status becomes 1 and the word is dispatched as an update; otherwise status becomes 0 and
        // the word is dispatched as a removal.
        val storedStatus = repo.getWordStatus(w.id, false)
        w.status = if (storedStatus != Repository.STATUS_LEARNED) 1 else 0
        if (storedStatus != Repository.STATUS_LEARNED) {
            componentBox?.dispatch(WordAction.Update(-1, w))
        } else {
            componentBox?.dispatch(WordAction.Remove(-1, w.id))
        }
        updateStatusIcons()
    }

    /**
     * Status 1 shows the on icon in red; any other status shows the off icon tinted with the
     * accent color.
     */
    private fun updateStatusIcons() {
        val w = word ?: return
        binding.statusButton.setImageResource(
            if (w.status == 1) DrawableIds.drawableStatusOn else DrawableIds.drawableStatusOff
        )
        binding.statusButton.imageTintList = ColorStateList.valueOf(
            if (w.status == 1) Color.RED else Prefs.getAccentColor(context)
        )
    }

    companion object {

        /**
         * Reads the same keys that onCreateDialog and onStatusPicked write. For example, status 2
         * with a count of 5 returns true, the sixth show raises the count to 6, and later calls
         * that day return false; a new day index starts a fresh count key. Any status outside 0 to
         * 3 returns true.
         */
        fun shouldShow(context: Context?): Boolean {
            val day: Int = DayIndex().get()
            val status: Int = Prefs.getInt(context, "wd_status", 1)
            val count: Int = Prefs.getInt(context, "wd_show_count_$day", 0)
            return when (status) {
                0 -> true
                1 -> count < 1
                2 -> count < 6
                else -> status != 3
            }
        }

        fun createInstance(): WordDayDialog = WordDayDialog()
    }
}
