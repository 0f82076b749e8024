/*
 * Adds no members to BaseInteractor and only gives this interactor its own type.
 */
package io.mbc.domain.interactors.general

import io.mbc.domain.interactors.BaseInteractor

interface ConnectionAbsentInteractor : BaseInteractor
