/*
 * Handles the violation dialog's actions. Init stores the cashpoint id, reasons and blocked flag,
 * then shows either the blocked layout or the warning layout. The warning layout starts a 15
 * second countdown that keeps the button disabled until it ends. The block action logs out if the
 * user is authorized. The warn action marks the VIOLATION_WARN notification as read and navigates
 * back whether that succeeds or fails. onDestroy stops any running countdown.
 */
package com.brarono.mostbetcash.ui.main.violation

import aa.ActionEvent
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import et.ViolationInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.InjectViewState
import or.CountdownTimer
import or.CountdownTimerBuilder
import rj.ViolationBlockAction
import rj.ViolationInit
import rj.ViolationView
import rj.ViolationWarnAction
import ru.taltenia.domain.entities.data.block.BlockReasonData
import ru.taltenia.domain.enums.notification.NotificationType

@InjectViewState
class ViolationPresenter(
    private val interactor: ViolationInteractor,
) : BasePresenter<ViolationView>() {

    /**
     * Only created for warnings; onDestroy uses it to stop pending ticks.
     */
    private var timer: CountdownTimer? = null
    private var isBlocked: Boolean = false
    private var cashpointId = ""
    private val reasons: ArrayList<BlockReasonData> = arrayListOf()

    override fun handleAction(action: ActionEvent) {
        when (val data = action.data) {

            is ViolationInit -> {
                isBlocked = data.isBlocked
                cashpointId = data.cashpointId
                // Clearing first means a repeated init replaces the reasons instead of appending
                // duplicates.
                reasons.clear()
                reasons.addAll(data.reasons)
                if (isBlocked) {
                    viewState.showBlocked(cashpointId, reasons)
                } else {
                    // The warning can only be confirmed once a 15 second countdown has finished
                    val timerBuilder = CountdownTimerBuilder()
                    // finishTime is an absolute wall-clock time in milliseconds, not a duration.
                    timerBuilder.finishTime = System.currentTimeMillis() + 15000L
                    timerBuilder.onStart = {
                        viewState.setButtonEnabled(false)
                        viewState.setTimerVisible(true)
                    }
                    // Integer division truncates, so 14500 ms remaining is shown as "14".
                    timerBuilder.onTick = { millisUntilFinished ->
                        viewState.showTimer((millisUntilFinished / 1000).toString())
                    }
                    timerBuilder.onFinish = {
                        viewState.setTimerVisible(false)
                        viewState.setButtonEnabled(true)
                    }
                    timer = CountdownTimer(timerBuilder).also { it.start() }
                    viewState.showWarning(cashpointId, reasons)
                }
            }

            is ViolationBlockAction -> if (interactor.authRepository.isAuthorized()) {
                val logoutManager = interactor.logoutManager
                // A new scope is made for each click and is not cancelled in onDestroy, so
                // performLogout keeps running after the dialog closes. When the user is not
                // authorized, nothing happens.
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    logoutManager.performLogout()
                }
            }

            is ViolationWarnAction -> execute(data, interactor.readNotification(NotificationType.VIOLATION_WARN))
                .subscribe({ navigateBack() }, { navigateBack() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val timer = timer
        // Clearing isRunning and removing the pending tick runnable stops further callbacks from
        // reaching the view after destruction.
        if (timer != null && timer.isRunning) {
            timer.isRunning = false
            timer.handler.removeCallbacks(timer.tickRunnable)
        }
    }
}
