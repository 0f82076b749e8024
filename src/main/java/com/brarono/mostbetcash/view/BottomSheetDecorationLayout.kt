/*
 * Vertical LinearLayout that fills itself from the bottom-sheet decoration layout and pushes its
 * children to the bottom edge.
 */
package com.brarono.mostbetcash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brarono.mostbetcash.R

class BottomSheetDecorationLayout @JvmOverloads   constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs){

    init {
        // Inflating with this as root attaches the layout's views as direct children.
        LayoutInflater.from(context)
            .inflate(R.layout.view_bottom_sheet_decoration, this)

        orientation = VERTICAL
        gravity = Gravity.BOTTOM
    }
}
