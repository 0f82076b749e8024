/*
 * Lists the two kinds of contact item: TELEGRAM and EMAIL.
 */
package io.mbc.domain.enums.contact

enum class ContactItemType {
    TELEGRAM,
    EMAIL
}
