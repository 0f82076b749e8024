/*
 * Keeps the application and builds the app component holder from it lazily, so init must run
 * before app is read.
 */
package io.mbc.presentation.dagger

import android.app.Application
import io.mbc.presentation.dagger.holders.app.AppComponentHolder

object Dagger {

	private lateinit var application: Application

	internal val app: AppComponentHolder by lazy { AppComponentHolder(application) }

	fun init(application: Application) {
		this.application = application
	}

}
