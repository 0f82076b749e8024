/*
 * A presenter for the enter-client-id view that holds a ClientIdInteractor and adds no methods of
 * its own.
 */
package com.brarono.mostbetcash.ui.presentation.home.enter_client_id

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import enterclientid.EnterClientIdView

import interactors.ClientIdInteractor

class EnterClientIdPresenter(val interactor: ClientIdInteractor) : BasePresenter<EnterClientIdView>()
