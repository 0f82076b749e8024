/*
 * Holds the AppConfig values passed to its @Inject constructor. The injection graph that builds it
 * must supply every one of them, including the nullable recaptcha token.
 */
package io.mbc.domain.config.impl

import io.mbc.domain.config.AppConfig
import io.mbc.domain.enums.project.Project
import javax.inject.Inject

class AppConfigImpl @Inject constructor(
    override val project: Project,
    override val applicationVersion: Int,
    override val versionName: String,
    override val isDebug: Boolean,
    override val isNoCaptcha: Boolean,
    override val recaptchaToken: String?
) : AppConfig
