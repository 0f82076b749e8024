package io.mbc.presentation.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Get resource id from theme attribute
 * Example:
 *  val cornerRadius = context.getResFromAttr(R.attr.roundCornerRadius)
 *
 * @param resId attribute id
 * @param typedValue typed value
 * @param resolveRefs resolve refs
 * @return resource id
 */
fun Context.getResFromAttr(
    @AttrRes resId: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The TypedValue can be passed in for reuse, so repeated lookups avoid allocating one each
    // time.
    val thm = getTheme()
    thm.resolveAttribute(resId, typedValue, resolveRefs)
    // This is 0 when the attribute is missing or resolves to a plain value rather than a resource.
    return typedValue.resourceId
}
