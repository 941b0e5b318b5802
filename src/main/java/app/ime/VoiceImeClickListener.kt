/*
 * Routes clicks on the voice input service's views by action code: 0 shows the system input method
 * picker, 1 to 4 toggle the voice session, and any other code opens recharge. Each branch first
 * reads DEFAULT_FLAG.
 */
package app.ime

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import com.bridevan.zentarex.ui.mine.account.RechargeActivity

class VoiceImeClickListener(
    private val service: VoiceInputMethodService,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                val imm = service.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            }
            // Actions 1 to 4 all call toggleSession, so they behave the same.
            1 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                service.toggleSession()
            }
            2 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                service.toggleSession()
            }
            3 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                service.toggleSession()
            }
            4 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                service.toggleSession()
            }
            else -> {
                VoiceInputMethodService.DEFAULT_FLAG
                val rechargeIntent = Intent(service, RechargeActivity::class.java)
                // The service is not an activity, so it needs FLAG_ACTIVITY_NEW_TASK to start one.
                rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                service.startActivity(rechargeIntent)
            }
        }
    }
}
