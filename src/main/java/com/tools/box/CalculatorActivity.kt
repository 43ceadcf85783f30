/*
 * Builds a two-number calculator on the panel layout. Two signed decimal inputs go into the first
 * two frames and a row of four operator buttons into the third. Each button passes its symbol to
 * calculate and shows the returned text in fourthText.
 */
package com.tools.box

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.base.BaseActivity
import app.binding.AbstractPanelBinding

/**
 * Two numbers and one of + − × ÷; the result shows in the fourth text.
 */
class CalculatorActivity : BaseActivity() {
    lateinit var binding: AbstractPanelBinding
    lateinit var firstInput: EditText
    lateinit var secondInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.titleText.text = "计算器"
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.firstText.text = "第一个数"
        binding.secondText.text = "第二个数"
        binding.thirdText.text = "运算"
        firstInput = numberInput()
        secondInput = numberInput()
        binding.firstFrame.addView(firstInput)
        binding.secondFrame.addView(secondInput)
        val buttons = LinearLayout(this)
        for (op in listOf("+", "−", "×", "÷")) {
            val button = Button(this)
            button.text = op
            button.setOnClickListener { binding.fourthText.text = calculate(op) }
            // Width 0 with weight 1 makes the four buttons share the row equally.
            buttons.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        binding.thirdFrame.addView(buttons)
    }

    private fun numberInput() = EditText(this).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
    }

    private fun calculate(op: String): String {
        val a = firstInput.text.toString().toDoubleOrNull()
        val b = secondInput.text.toString().toDoubleOrNull()
        if (a == null || b == null) return "请输入两个数"
        // Only ÷ checks b. Other operators proceed with 0; for example, 5 × 0 gives 0.0, shown as
        // 0, while 7 ÷ 2 shows 3.5.
        if (op == "÷" && b == 0.0) return "不能除以0"
        // The symbols must match the list in onCreate character for character, since − and × are
        // not ASCII. else covers ÷, the only symbol left.
        val result = when (op) {
            "+" -> a + b
            "−" -> a - b
            "×" -> a * b
            else -> a / b
        }
        // Whole results show without ".0".
        return if (result % 1.0 == 0.0) result.toLong().toString() else result.toString()
    }
}
