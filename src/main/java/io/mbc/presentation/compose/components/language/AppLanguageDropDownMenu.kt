/*
 * Renders a clickable row for the current language and a Material3 dropdown listing languageList.
 * Whether the menu is open is remembered local state: a tap on the row sets it, and a dismissal or
 * a pick clears it. The selection belongs to the caller: a pick only reports the entry through
 * onLanguageSelected, and the row changes once the caller passes a new selectedLanguage.
 * LanguageFlag draws a 16dp flag and a 6dp gap, or nothing when the entry has no drawable.
 */
package io.mbc.presentation.compose.components.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

/**
 * Shows the selected language (flag and short name) in white; a tap opens the list, and picking an
 * entry closes it and reports that entry. Nothing is shown while no language is selected.
 */
@Composable
fun AppLanguageDropDownMenu(
    modifier: Modifier = Modifier,
    selectedLanguage: ItemLanguage?,
    languageList: ImmutableList<ItemLanguage>,
    onLanguageSelected: (ItemLanguage) -> Unit,
) {
    // Returning before remember drops the open flag while no language is selected, so the menu
    // starts closed when one appears again.
    selectedLanguage ?: return
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // clickable comes before padding, so the 4dp padding is part of the touch area.
        Row(
            modifier = Modifier
                .clickable { expanded = true }
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LanguageFlag(selectedLanguage)
            AppText(text = selectedLanguage.name, color = Theme.colors.white, style = Theme.styles.headline_H4)
            Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null, tint = Theme.colors.white)
        }
        // Back or a tap outside only closes the menu; nothing is reported.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every entry is listed, the selected one included; on a pick the menu closes before
            // the callback runs.
            languageList.forEach { language ->
                DropdownMenuItem(
                    text = { AppText(text = language.name, color = Theme.colors.black, style = Theme.styles.text_M) },
                    leadingIcon = { LanguageFlag(language) },
                    onClick = {
                        expanded = false
                        onLanguageSelected(language)
                    },
                )
            }
        }
    }
}

@Composable
private fun LanguageFlag(language: ItemLanguage) {
    // With no drawable both the image and the spacer are skipped, so the text starts flush.
    val drawableId = language.drawableId ?: return
    Image(
        modifier = Modifier.size(16.dp),
        painter = painterResource(id = drawableId),
        contentDescription = null,
    )
    Spacer(Modifier.width(6.dp))
}
