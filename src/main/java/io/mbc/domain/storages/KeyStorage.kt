/*
 * Encrypts and decrypts strings under a named alias, both results nullable.
 */
package io.mbc.domain.storages

interface KeyStorage {
    fun encrypt(alias: String, text: String): String?
    fun decrypt(alias: String, text: String): String?
}
