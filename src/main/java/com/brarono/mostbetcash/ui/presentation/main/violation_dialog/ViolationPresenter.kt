/*
 * Decides how a ViolationView presents a cashpoint's restriction reasons when the view first
 * attaches. With showOnlyReasons set, it only shows the reasons. Otherwise it starts collecting a
 * flow in presenterScope, with start, finish and per-item callbacks bound to this presenter, and
 * then requests the reasons dialog.
 */
package com.brarono.mostbetcash.ui.presentation.main.violation_dialog

import cc.c_2
import com.brarono.mostbetcash.data.models.RestrictionReason
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import flowext.collectIn
import flowext.withCallbacks
import interactors.MainInteractor
import lb.p_2
import moxy.presenterScope
import pe.d_2
import pe.t_2
import repositories.ViolationFlowAction
import violationview.ViolationOnEach
import violationview.ViolationOnFinish
import violationview.ViolationOnStart
import violationview.ViolationView

class ViolationPresenter(
    private val interactor: MainInteractor,
    private val showOnlyReasons: Boolean,
    private val cashpointId: String,
    private val restrictionReasons: List<RestrictionReason>
): BasePresenter<ViolationView>() {

    override fun onFirstViewAttach() {
        // The flag is fixed at construction, so the branch is chosen once per presenter, and the
        // reasons-only path starts no flow.
        if (showOnlyReasons) {
            viewState.showReasons(cashpointId, restrictionReasons)
        } else {
            // Flow over the range 0..15, started in the presenter scope before the dialog is shown
            t_2(d_2(p_2.g0(c_2(0, 15))), ViolationFlowAction(null))
                .withCallbacks(ViolationOnStart(this), ViolationOnFinish(this))
                .collectIn(presenterScope, ViolationOnEach(this))
            viewState.showReasonsDialog(cashpointId, restrictionReasons)
        }
    }
}
