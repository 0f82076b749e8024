/*
 * Kinds of contact item, limited to Telegram and email entries.
 */
package ru.taltenia.domain.enums.contact

enum class ContactItemType {
    TELEGRAM, EMAIL
}
