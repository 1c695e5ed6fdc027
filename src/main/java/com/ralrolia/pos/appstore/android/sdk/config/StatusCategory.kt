/*
 * Status categories with string codes, where only FRAMEWORK's code differs from its name.
 */
package com.ralrolia.pos.appstore.android.sdk.config

enum class StatusCategory(var code: String) {
    BASIC("BASIC"),
    GATEWAY("GATEWAY"),
    FRAMEWORK("CPP_FRAMEWORK"),
    ACTIVATION("ACTIVATION"),
    JUMP("JUMP"),
    UPGRADE("UPGRADE")
}
