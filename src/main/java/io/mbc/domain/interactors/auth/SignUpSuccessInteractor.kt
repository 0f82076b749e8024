/*
 * Marks the sign-up success screen's interactor with only BaseInteractor members.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.interactors.BaseInteractor

public interface SignUpSuccessInteractor : BaseInteractor
