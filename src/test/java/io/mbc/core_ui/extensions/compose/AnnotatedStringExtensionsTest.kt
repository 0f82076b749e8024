/*
 * Checks that the brace helpers drop the braces and put a style or a clickable link over exactly
 * the braced text.
 */
package io.mbc.core_ui.extensions.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class AnnotatedStringExtensionsTest {

    @Test
    fun colorStringStylesBracedPartAndDropsBraces() {
        val text = buildAnnotatedColorString("User: {42, Ann}!", TextStyle(color = Color.Red))

        assertEquals("User: 42, Ann!", text.text)
        val span = text.spanStyles.single()
        // "User: " is 6 characters and the braced text is 7, so the span covers 6 to 13 in the
        // text without braces.
        assertEquals(6 to 13, span.start to span.end)
        assertEquals(Color.Red, span.item.color)
    }

    @Test
    fun clickableStringLinksBracedPart() {
        var clicks = 0
        val text = "I agree with {the rules}".buildAnnotatedClickableString(
            tag = "rule",
            linkStyles = TextLinkStyles(),
            onClick = { clicks++ },
        )

        assertEquals("I agree with the rules", text.text)
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals(13 to 22, link.start to link.end)
        val clickable = link.item as LinkAnnotation.Clickable
        assertEquals("rule", clickable.tag)
        // Calls the listener directly to prove the onClick lambda passed in is the one attached.
        clickable.linkInteractionListener!!.onClick(clickable)
        assertEquals(1, clicks)
    }
}
