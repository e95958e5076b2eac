// Stand-in for the MotionToast library: darkToast shows its message as a plain Toast (its R comes from the app's res through aapt).
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

class MotionToast {
    companion object {
        const val TOAST_SUCCESS = "SUCCESS"
        const val TOAST_INFO = "INFO"
        const val GRAVITY_BOTTOM = Gravity.BOTTOM
        const val LONG_DURATION = 4000L

        /** Shows [message]; durations over two seconds use Toast's long length. */
        fun darkToast(context: Activity, message: String, style: String, position: Int, duration: Long, font: Typeface?) {
            val toast = Toast.makeText(context, message, if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            toast.setGravity(position or Gravity.CENTER_HORIZONTAL, 0, 0)
            toast.show()
        }
    }
}
