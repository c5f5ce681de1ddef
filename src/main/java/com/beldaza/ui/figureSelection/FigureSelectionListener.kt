/*
 * A host implements this to get a figure selection result as one string.
 */
package com.beldaza.ui.figureSelection

interface FigureSelectionListener {
    fun onFigureSelectButtonClicked(result: String)
}
