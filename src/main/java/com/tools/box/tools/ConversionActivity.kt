/*
 * Converts a typed length between the five metric units chosen in two spinners. The three arrays
 * share an index: one spinner position selects a label, a symbol and a metre factor. Pressing the
 * button parses the input as a BigDecimal, converts it through metres and shows the result with
 * the target unit's symbol.
 */
package com.tools.box.tools

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.base.BaseActivity
import app.binding.TitleBarBinding
import com.tools.box.R
import java.math.BigDecimal

/**
 * Converts a length from one unit to another.
 */
class ConversionActivity : BaseActivity() {
    /**
     * names, symbols and metres must keep the same length and order, because one spinner position
     * indexes all three.
     */
    private val names = arrayOf("千米 (km)", "米 (m)", "分米 (dm)", "厘米 (cm)", "毫米 (mm)")
    private val symbols = arrayOf("km", "m", "dm", "cm", "mm")
    // Metres in one of each unit. All are powers of ten, so the division below is exact.
    private val metres = arrayOf("1000", "1", "0.1", "0.01", "0.001").map { BigDecimal(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversion)

        val titleBar = TitleBarBinding.bind(findViewById(R.id.title_bar))
        titleBar.backButton.setOnClickListener { finish() }
        titleBar.titleText.text = "单位换算"

        val input = findViewById<EditText>(R.id.conversion_input)
        val from = findViewById<Spinner>(R.id.conversion_from)
        val to = findViewById<Spinner>(R.id.conversion_to)
        val result = findViewById<TextView>(R.id.conversion_result)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        from.adapter = adapter
        to.adapter = adapter
        // Together with from staying at position 0, this makes km to m the default conversion.
        to.setSelection(1)

        findViewById<Button>(R.id.conversion_button).setOnClickListener {
            // Blank or non-numeric text gives null here instead of throwing.
            val value = input.text.toString().toBigDecimalOrNull()
            if (value == null) {
                result.text = "请输入数字"
            } else {
                // Multiplying by the source factor gives metres, and dividing by the target factor
                // gives target units. Example: 2.5 km to cm is 2.5 × 1000 = 2500 m, then 2500 /
                // 0.01 = 250000.
                val converted = value.multiply(metres[from.selectedItemPosition])
                    .divide(metres[to.selectedItemPosition])
                // stripTrailingZeros drops the extra scale the arithmetic adds, and toPlainString
                // avoids exponent forms such as 2.5E+5.
                result.text = converted.stripTrailingZeros().toPlainString() + " " + symbols[to.selectedItemPosition]
            }
        }
    }
}
