/*
 * A presenter for the login view that sets the view's language from the stored language code on
 * first attach. Otherwise it only holds its dependencies and a loading flag.
 */
package com.brarono.mostbetcash.ui.presentation.login

import language.Language

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import com.squareup.moshi.Moshi

import login.LoginView

import m2.j_2

import interactors.LanguageInteractor
import interactors.LoginInteractor

class LoginPresenter(
    val router: j_2,
    val moshi: Moshi,
    val interactor: LoginInteractor,
    val languageInteractor: LanguageInteractor,
) : BasePresenter<LoginView>() {

    var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLanguage(Language.fromCode(languageInteractor.getLanguageCode()))
    }
}
