/*
 * Shows the stored bookmark lists as a picker and adds the word ids passed to newInstance to
 * whichever list is tapped.
 */
package j4

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bravolor.mainmodel.R
import com.bravolor.mainmodel.helper.Repository
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Lists the bookmark lists that Repository keeps; in ADD_ITEM mode the picked list gets the given words. */
class BookmarkManagerDialog : DialogFragment() {

    enum class Mode { ADD_ITEM }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val repository = Repository.getInstance(requireContext(), null)
        // Only newInstance sets this argument; a dialog built any other way fails here.
        val ids = requireArguments().getIntArray("ids")!!
        // The lists are read once, when the dialog is built; a tapped index maps back to this list
        // because the names keep its order.
        val lists = repository.getBookmarkLists()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.bookmark_add_title)
            .setItems(lists.map { it.second }.toTypedArray()) { _, which ->
                repository.addBookmarks(lists[which].first, ids)
            }
            .create()
    }

    companion object {
        /** ADD_ITEM is the only mode. */
        fun newInstance(ids: IntArray, mode: Mode): BookmarkManagerDialog = BookmarkManagerDialog().apply {
            arguments = Bundle().apply { putIntArray("ids", ids) }
        }
    }
}
