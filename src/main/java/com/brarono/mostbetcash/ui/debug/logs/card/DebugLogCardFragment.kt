/*
 * Shows one debug log entry. Once the view exists, the fragment reads a LogData from its arguments
 * and hands it to DebugLogCardPresenter. The presenter answers through DebugLogCardView by setting
 * the title and submitting rows to the list adapter.
 */
package com.brarono.mostbetcash.ui.debug.logs.card

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import bindings.FragmentDebugLogCardBinding
import com.google.android.material.datepicker.p_2
import components.ComponentProvider
import debuglog.DebugLogCardBindingInflater
import debuglog.DebugLogCardView
import debuglog.LogDataAction
import di.Injector
import feature.FeatureComponent
import fragments.BaseFragment
import logitems.EffectListener
import logitems.LogsAdapter
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import ru.taltenia.domain.entities.data.log.LogData

class DebugLogCardFragment : BaseFragment<FragmentDebugLogCardBinding>(DebugLogCardBindingInflater),
    DebugLogCardView, EffectListener {

    @InjectPresenter
    @JvmField
    var presenter: DebugLogCardPresenter? = null

    var logsAdapter: LogsAdapter? = null
    var appConfig: AppRouter? = null

    override fun onAttach(context: Context) {
        appConfig =
            ((Injector.getInstance().componentProvider.value as ComponentProvider).provide() as FeatureComponent).appConfig
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The adapter belongs to the destroyed view; clearing it turns any later showLogs call
        // into a no-op through the safe call.
        logsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(p_2(7, this))

        logsAdapter = LogsAdapter(this)
        binding.logsList.adapter = logsAdapter

        // Throws if the fragment has no arguments or no LogData under this key, so callers must
        // always supply one.
        val log = requireArguments().getSerializable("log_data") as LogData
        // Relies on Moxy having injected the presenter before this point; the !! throws otherwise.
        presenter!!.dispatch(LogDataAction(log))
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun showLogs(items: List<Any>) {
        logsAdapter?.submitList(items)
    }

    /**
     * Effects coming from the log rows are ignored.
     */
    override fun onEffect(action: PresenterAction) {}
}
