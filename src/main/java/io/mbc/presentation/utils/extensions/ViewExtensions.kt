package io.mbc.presentation.utils.extensions

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.annotation.Keep
import io.mbc.core.utils.log

/**
 * Set on item selected listener
 *
 * @param listener listener
 */
fun Spinner.setOnItemSelectedListener(listener: Int.() -> Unit) {
    // Gives the listener the selected position as its receiver. Clearing the selection does
    // nothing.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            position.listener()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * Get string from edit text
 *
 * @return string
 */
fun EditText.getString(): String {
    return this.text.toString()
}

/**
 * Add text changed listener with lambda
 *
 * @param lambda lambda
 */
fun EditText.onTextChanged(lambda: (String) -> Unit): TextWatcher {
    // The watcher is returned so the caller can remove it later. It fires for every edit,
    // including text set in code.
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            lambda((s ?: "").toString())
        }
    }
    this.addTextChangedListener(watcher)

    return watcher
}

/**
 * Set text direction to first strong
 */
fun EditText.setupEmailDirection() {
    // The first strong character sets the direction, so Latin addresses stay left-to-right in
    // right-to-left locales.
    this.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
}

/**
 * Show keyboard
 */
fun View.showKeyboard() {
    // Failures are logged and not rethrown, so callers never see an exception.
    try {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks the system to show the keyboard without forcing it.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {
        log(e)
    }
}

/**
 * Hide keyboard
 */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Skipped when no view is active for input. windowToken is null if the view is detached.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    } catch (e: Exception) {
        log(e)
    }
}

/**
 * Debounce click for view
 *
 * @param debounceTime debounce time
 * @param listener listener
 */
@Keep
fun View.debounceClick(debounceTime: Long = 400L, listener: (View) -> Unit) {
    // Each view keeps its own last-click time. A click exactly debounceTime later is still
    // dropped, because the check is strict.
    var lastClickTime = 0L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > debounceTime) {
                lastClickTime = currentTimeMillis
                listener(v)
            }
        }
    })
}

/**
 * Animate view shake animation with duration and offset
 *
 * @param durationMillis duration
 * @param offset offset
 * @param doOnStart do on start
 * @param doOnEnd do on end
 * @param doOnRepeat do on repeat
 */
@Keep
fun View.animateShake(
    durationMillis: Long,
    offset: Int,
    doOnStart: (() -> Unit)? = null,
    doOnEnd: (() -> Unit)? = null,
    doOnRepeat: (() -> Unit)? = null,
) {
    val shake = TranslateAnimation(
        (-offset).toFloat(),
        offset.toFloat(),
        0F,
        0F
    ).apply {
        duration = durationMillis
        repeatMode = Animation.REVERSE
        // With REVERSE, 5 repeats make 6 passes in total. For example, durationMillis 50 gives 300
        // ms, with doOnRepeat called 5 times.
        repeatCount = 5
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                doOnStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation?) {
                doOnEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                doOnRepeat?.invoke()
            }
        })
    }

    this.startAnimation(shake)
}
