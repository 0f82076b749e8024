/*
 * Input for registration: the phone fields are nullable, and by default project is MBC with no
 * click or partner id.
 */
package io.mbc.domain.entities.data.registration

import io.mbc.domain.enums.project.Project

data class RegistrationPayloadData(
    val languageCode: String,
    val email: String,
    val phoneCode: String?,
    val phoneNumber: String?,
    val clickId: String? = null,
    val partnerId: Long? = null,
    val project: Project = Project.MBC
)
