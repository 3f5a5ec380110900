/*
 * Shows a message dialog: after setting its layout, the activity adds a MessageDialogFragment
 * whose "message" argument is copied from the launching intent's "message" extra.
 */
package jp.ne.d2c.allox.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvano.android.dhealthcare.R
import dialog.MessageDialogFragment

class AlloxDialogActivity : FragmentActivity() {
    class Exception : java.lang.RuntimeException()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_allox_dialog)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val dialog: Fragment = MessageDialogFragment()
            val bundle = Bundle()
            // A missing extra yields null here, and that null is what the fragment receives under
            // "message".
            bundle.putString("message", intent.getStringExtra("message"))
            dialog.arguments = bundle
            fragmentTransaction.add(dialog, null)
            fragmentTransaction.commit()
        } catch (e: Exception) {
        }
    }
}
