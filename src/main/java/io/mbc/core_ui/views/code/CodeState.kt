/*
 * Carries CodeView's styling attributes together with the mutable list of entered digits.
 */
package io.mbc.core_ui.views.code

data class CodeState(
    val itemHeight: Float,
    val itemWidth: Float,
    val itemPadding: Float,
    val itemCount: Int,
    val textColor: Int,
    val textErrorColor: Int,
    val textSize: Float,
    val textFontFamilyId: Int,
    val textBackgroundId: Int,
    val textErrorBackgroundId: Int,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    internal val code = ArrayList<String>()
}
