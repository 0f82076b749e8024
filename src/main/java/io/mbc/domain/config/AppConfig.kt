/*
 * Declares build and project settings for the domain layer, including an optional recaptcha token.
 */
package io.mbc.domain.config

import io.mbc.domain.enums.project.Project

interface AppConfig {
    val project: Project
    val applicationVersion: Int
    val versionName: String
    val isDebug: Boolean
    val isNoCaptcha: Boolean
    val recaptchaToken: String?
}
