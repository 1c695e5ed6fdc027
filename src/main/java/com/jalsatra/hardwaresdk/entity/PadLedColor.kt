/*
 * Each color is a bit mask: purple's 0b011 combines red 0b001 and blue 0b010.
 */
package com.jalsatra.hardwaresdk.entity

enum class PadLedColor(val color: Int) {
    LED_RED(0b001),
    LED_BLUE(0b010),
    LED_PURPLE(0b011)
}
