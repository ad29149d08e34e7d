/*
 * Asks the user to confirm a restart through an alert with a single OK button. Once confirmed, it
 * relaunches MainActivity in a new task through the given RestartDialog fragment, clearing the
 * current activity stack.
 */
package adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.bravolor.mainmodel.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.resourceids.StringIds

internal class RestartConfirm(private val restartDialog: RestartDialog) {

    fun run() {
        // A fragment that is not attached has no context, so nothing is shown in that case.
        val context = restartDialog.context ?: return

        val builder = MaterialAlertDialogBuilder(context)
        builder.setMessage(StringIds.restartMessage)
        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            onRestartConfirmed(restartDialog, context, dialog, which)
        }
        builder.create().show()
    }

    private fun onRestartConfirmed(
        restart: RestartDialog,
        context: Context,
        dialog: DialogInterface?,
        which: Int
    ) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK; started through the
        // fragment.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        restart.startActivity(intent)
    }
}
