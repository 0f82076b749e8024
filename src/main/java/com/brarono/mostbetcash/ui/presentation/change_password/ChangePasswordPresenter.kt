/*
 * A presenter for changing a password that holds its interactors, the nullable login, password and
 * remember-me values passed in, and a mutable new password.
 */
package com.brarono.mostbetcash.ui.presentation.change_password

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import changepassword.ChangePasswordView

import m2.j_2

import logout.LogoutHandler

import interactors.LoginInteractor

class ChangePasswordPresenter(
    val loginInteractor: LoginInteractor,
    val logoutHandler: LogoutHandler,
    val router: j_2,
    val login: String?,
    val password: String?,
    val rememberMe: Boolean?
) : BasePresenter<ChangePasswordView>() {

    /**
     * Starts empty and can be reassigned from outside.
     */
    var newPassword: String = ""
}
