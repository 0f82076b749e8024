/*
 * Lets subclasses post any BaseEvent straight to their view model with event.post().
 */
package io.mbc.presentation.ui.base.activities

import androidx.appcompat.app.AppCompatActivity
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: BaseComposeViewModel<*, *, *>

    fun BaseEvent.post() {
        viewModel.post(this)
    }
}
