/*
 * Projects, each given the same string in its BackendName annotation and in backendName; for
 * example, IN_DEP carries INDEP.
 */
package ru.taltenia.domain.enums.project

import mb.BackendName

enum class Project(val backendName: String) {
    @BackendName("MBC")
    MBC("MBC"),

    @BackendName("INDEP")
    IN_DEP("INDEP");

    val isInDep: Boolean
        get() = this == IN_DEP

    val isMbc: Boolean
        get() = this == MBC
}
