/*
 * Describes a refill method read from JSON: a title and an identity, plus a payload with an
 * optional logo and a list of fields. Each field carries a type, an optional value and title, a
 * required flag, and lists of attributes and restrictions. Every nested data class is Serializable
 * along with the outer class, because serializing the outer object also serializes everything it
 * holds.
 */
package ru.taltenia.domain.entities.data.refill

import java.io.Serializable

import json.JsonName

import ru.taltenia.domain.enums.greenback.GreenbackField

data class GreenbackMethodData(
    @field:JsonName("payload")
    val payload: Payload,
    @field:JsonName("identity")
    val identity: String,
    @field:JsonName("title")
    val title: String,
) : Serializable {

    data class Payload(
        @field:JsonName("logo")
        val logo: String?,
        @field:JsonName("fields")
        val fieldList: List<Field>,
    ) : Serializable

    data class Field(
        @field:JsonName("value")
        val value: String?,
        @field:JsonName("name")
        val fieldType: GreenbackField,
        @field:JsonName("title")
        val title: String?,
        @field:JsonName("required")
        val isRequired: Boolean,
        @field:JsonName("attr")
        val attrList: List<Attr>,
        @field:JsonName("restrictions")
        val restrictionList: List<Restriction>,
    ) : Serializable

    data class Attr(
        @field:JsonName("key")
        val key: Key,
        @field:JsonName("value")
        val value: String?,
    ) : Serializable

    data class Restriction(
        @field:JsonName("name")
        val name: Name,
        @field:JsonName("value")
        val value: String,
    ) : Serializable

    /**
     * UNKNOWN has no helper of its own, so isCopiable and isScale are both false for it.
     */
    enum class Key {
        UNKNOWN,
        COPIABLE,
        SCALE,
        ;

        val isCopiable: Boolean
            get() = this == COPIABLE

        val isScale: Boolean
            get() = this == SCALE
    }

    /**
     * A restriction's value is always a string, whatever its name, so callers must parse the MAX,
     * MIN and REGEXP values themselves.
     */
    enum class Name {
        UNKNOWN,
        REGEXP,
        MAX,
        MIN,
        ;

        val isMax: Boolean
            get() = this == MAX

        val isMin: Boolean
            get() = this == MIN

        val isRegexp: Boolean
            get() = this == REGEXP
    }
}
