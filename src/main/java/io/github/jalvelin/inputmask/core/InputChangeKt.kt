package io.github.jalvelin.inputmask.core
