/*
 * A dialog that shows one tip in the shared buttons layout. The binding is inflated as a property
 * initializer, before init sets it as the content, hides the back button and wires both buttons.
 * setTip fills in the message. The confirm button hands that same message text back to the
 * listener.
 */
package common

import android.app.Dialog
import android.content.Context
import android.view.View
import app.binding.DialogButtonsBinding

/**
 * Shows one tip with confirm and cancel. Both buttons report to the listener and dismiss.
 */
class TipDialog(context: Context, themeId: Int) : Dialog(context, themeId) {

    interface TipActionListener {
        fun onCancel()
        fun onConfirm(txt: String)
    }

    private val binding = DialogButtonsBinding.inflate(layoutInflater)
    private var listener: TipActionListener? = null

    init {
        setContentView(binding.root)
        binding.titleBar.backButton.visibility = View.GONE
        binding.titleBar.titleText.text = "每日一句"
        binding.positiveButton.text = "确定"
        binding.negativeButton.text = "取消"
        binding.positiveButton.setOnClickListener {
            // Passes the tip on display, not user input, because messageText holds what setTip
            // wrote.
            listener?.onConfirm(binding.messageText.text.toString())
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    fun setTip(text: String) {
        binding.messageText.text = text
    }

    fun setListener(listener: TipActionListener) {
        this.listener = listener
    }
}
