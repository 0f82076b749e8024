package io.mbc.core_ui.extensions.platform

import android.app.Activity
import android.content.Intent
import kotlin.reflect.KClass

/**
 * The Activity twin of Fragment.startAsRoot: the target becomes the only activity in a fresh task
 * and this one finishes, with no transition animation.
 */
fun Activity.startAsRoot(kClass: KClass<out Activity>, onBundle: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, kClass.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    onBundle?.invoke(intent)
    startActivity(intent)
    finish()
    overridePendingTransition(0, 0)
}
