/*
 * TextWatcher that hands the full text to a callback after every change and ignores the other
 * hooks.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(
    private val listener: (str: String) -> Unit // 使用函数类型定义监听器
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text null through Kotlin's nullable toString().
        listener(s.toString())
    }

}
