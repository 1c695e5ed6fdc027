/*
 * Carries one app's version before and after an upgrade, with shop and device ids; only
 * postUpgradeVersionCode is non-null, and success defaults to false.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req

data class NewVersionUpdatedRequest(
        var appId: String?,
        var shopId: String?,
        var deviceId: String?,
        var shelvesId: String?,
        var preUpgradeVersionName: String?,
        var preUpgradeVersionCode: Int?,
        var postUpgradeVersionName: String?,
        var postUpgradeVersionCode: Int,
        var success: Boolean = false,
)
