/*
 * Card view that remembers the background color it had before the last change, so that color can
 * be put back later.
 */
package com.bravolor.mainmodel.helper.wordle

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class KeyboardCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    var defaultCardBackgroundColor = Color.WHITE

    fun applyDefaultCardBackgroundColor() {
        // A remembered white counts as nothing to restore, so the current color stays.
        if (defaultCardBackgroundColor != Color.WHITE) {
            super.setCardBackgroundColor(defaultCardBackgroundColor)
        }
    }

    override fun setCardBackgroundColor(color: Int) {
        defaultCardBackgroundColor = cardBackgroundColor.defaultColor
        super.setCardBackgroundColor(color)
    }
}
