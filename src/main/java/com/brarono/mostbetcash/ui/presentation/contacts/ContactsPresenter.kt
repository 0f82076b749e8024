/*
 * A presenter for the contacts view that adds nothing to its base.
 */
package com.brarono.mostbetcash.ui.presentation.contacts

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import contacts.ContactsView

class ContactsPresenter : BasePresenter<ContactsView>()
