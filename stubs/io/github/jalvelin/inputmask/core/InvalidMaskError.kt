// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here): the
// error for a mask text that does not parse.
package io.github.jalvelin.inputmask.core

class InvalidMaskError(mask: String, reason: String) : IllegalArgumentException("Invalid input mask \"$mask\": $reason")
