/*
 * Maps each drag direction to a signed multiplier: -1 for LEFT, 1 otherwise.
 */
package com.beldaza.utils.extensions

enum class DragDirection(val directionMultiplier: Int) {
    LEFT(-1),
    RIGHT(1),
    VERTICAL_BOTTOM(1)
}
