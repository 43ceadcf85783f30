/*
 * A dialog that collects the text for the scrolling caption through an input field and two
 * buttons. The init block wires both buttons once. The listener field is read only at click time,
 * so setListener can be called at any point before the user taps.
 */
package common

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.tools.box.R

/**
 * Asks for the text to scroll. Both buttons report to the listener and dismiss.
 */
class TextLoopInputDialog(context: Context, themeId: Int) : Dialog(context, themeId) {

    interface OnTextLoopListener {
        fun onCancel()
        fun onConfirm(txt: String)
    }

    private var listener: OnTextLoopListener? = null

    init {
        setContentView(R.layout.text_loop_dialog)
        val input = findViewById<EditText>(R.id.text_loop_input)
        findViewById<Button>(R.id.text_loop_confirm).setOnClickListener {
            // With no listener set, the text is dropped and the dialog still closes.
            listener?.onConfirm(input.text.toString())
            dismiss()
        }
        findViewById<Button>(R.id.text_loop_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    fun setListener(listener: OnTextLoopListener) {
        this.listener = listener
    }
}
