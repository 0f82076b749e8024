/*
 * Loading indicator: an indeterminate circular spinner in the theme's main colour with the star
 * logo centred over it, plus a preview.
 */
package io.mbc.presentation.compose.components.loader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppLoader() {
    // Box draws its children in order, so the image sits on top of the spinner.
    Box(contentAlignment= Alignment.Center) {
        CircularProgressIndicator(color=Theme.colors.main500)
        // A null contentDescription marks the logo as decorative for accessibility services.
        Image(painter=painterResource( R.drawable.ic_star_mbc), contentDescription =null )
    }
}

@Preview
@Composable
fun AppLoader_Preview() {
    AppLoader()
}
