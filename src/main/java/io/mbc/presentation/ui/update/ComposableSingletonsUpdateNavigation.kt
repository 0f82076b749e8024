package io.mbc.presentation.ui.update
