/*
 * Handles keyboard editor actions for three screens, chosen by the stored id. Id 0 searches on the
 * search screen, 1 checks the entry on the debug list screen, and any other id adds a typed email
 * address as a reply recipient. The target is cast to the screen type its id expects. Returning
 * true consumes the action, and false leaves it to default handling.
 */
package app.search.handlers

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import com.bridevan.zentarex.ui.search.SearchActivity
import com.bridevan.zentarex.ui.settings.DebugListActivity

class SearchEditorActionListener(
    val actionId: Int,
    val target: Any
) : TextView.OnEditorActionListener {
    /**
     * The actionId parameter is the IME action; the constructor's id is read as this.actionId.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (this.actionId) {
            0 -> {
                with(target as SearchActivity) {
                    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch()
                        true
                    } else false
                }
            }
            1 -> {
                with(target as DebugListActivity) {
                    // Done, or a hardware Enter key-down, counts as submit; anything else returns
                    // false.
                    val isEnter =
                        actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                    if (!isEnter) return false
                    val password = binding.etPassword.text?.toString()?.trim().orEmpty()
                    // A match after trimming, ignoring case, hides the keyboard and field and
                    // shows the list. Any other entry clears the field and reopens the keyboard
                    // for another try.
                    if (password.equals("debug-password-placeholder", ignoreCase = true)) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.etPassword.windowToken, 0)
                        binding.etPassword.clearFocus()
                        binding.etPassword.visibility = View.GONE
                        binding.rvDebugList.visibility = View.VISIBLE
                    } else {
                        binding.etPassword.text?.clear()
                        binding.etPassword.requestFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT)
                    }
                    return true
                }
            }
            else -> {
                with(target as ReplyEmailBottomSheetFragment) {
                    // Done and Next both submit the address.
                    val isEnter = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                    if (!isEnter) return false
                    val email = binding.toInputEtReplyEmail.text?.toString()?.trim().orEmpty()
                    // Blank, invalid or duplicate addresses are ignored but still consume the
                    // action. Only a new valid address is added, after which the field is cleared
                    // and the chips are redrawn.
                    if (email.isNotEmpty()) {
                        if (ReplyEmailBottomSheetFragment.isValidEmail(email)) {
                            if (!recipients.contains(email)) {
                                recipients.add(email)
                                binding.toInputEtReplyEmail.setText("")
                                refreshRecipientChips()
                            }
                        }
                    }
                    return true
                }
            }
        }
    }
}
