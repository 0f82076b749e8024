/*
 * Decides the result of a back press for an AppCompatActivity. It either finishes the activity or
 * pops one entry, from the topmost visible fragment's child back stack or else the activity's own.
 * The result is true when the activity was finished and false when a stack was popped.
 */
package io.mbc.core_ui.managers

import androidx.appcompat.app.AppCompatActivity

class BackStackManager {

    fun onBackPressed(activity: AppCompatActivity): Boolean =
        activity.supportFragmentManager.let { fm ->
            when {
                // With no fragments, the activity finishes. The else branch is reached only when
                // there are no fragments but back stack entries remain, and it finishes too.
                fm.backStackEntryCount == 0 && fm.fragments.size == 0 -> {
                    activity.finish()
                    true
                }
                fm.fragments.size > 0 -> manageFragmentBackStack(activity)
                else -> {
                    activity.finish()
                    true
                }
            }
        }

    private fun manageFragmentBackStack(
        activity: AppCompatActivity
    ): Boolean =
        activity.supportFragmentManager.let { fm ->
            val last = fm.fragments.findLast { it.isVisible }
            when {
                last == null -> {activity.finish(); true}
                // Child stacks are popped before the activity's own, so nested navigation unwinds
                // first.
                last.childFragmentManager.backStackEntryCount != 0 -> {
                    last.childFragmentManager.popBackStack()
                    false
                }
                fm.backStackEntryCount == 0 -> {activity.finish(); true}
                else -> {
                    fm.popBackStack()
                    false
                }
            }
        }


}
