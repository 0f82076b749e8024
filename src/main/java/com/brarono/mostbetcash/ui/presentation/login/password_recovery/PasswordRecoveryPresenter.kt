/*
 * A presenter for password recovery that holds a LoginInteractor and a mutable login string, which
 * starts empty.
 */
package com.brarono.mostbetcash.ui.presentation.login.password_recovery

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import passwordrecovery.PasswordRecoveryView

import interactors.LoginInteractor

class PasswordRecoveryPresenter(
    val loginInteractor: LoginInteractor
) : BasePresenter<PasswordRecoveryView>() {

    var login: String = ""
}
