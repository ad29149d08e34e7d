package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment without a view that asks, once added to an activity, whether to restart the app. */
class RestartDialog : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means recreation, so the question is asked only once per add.
        if (savedInstanceState == null) RestartConfirm(this).run()
    }
}
