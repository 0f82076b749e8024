/*
 * Marker interface that adds no members beyond the base interactor contract.
 */
package io.mbc.domain.interactors.update

import io.mbc.domain.interactors.BaseInteractor

interface UpdateDownloadInteractor : BaseInteractor
