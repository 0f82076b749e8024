package io.mbc.core_ui.utils
