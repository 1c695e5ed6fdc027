package com.jalsatra.hardwaresdk.entity

/**
 * 升级设备的方式
 */
enum class UpgradeType {
    /**
     * Reordering entries changes their ordinal values.
     */
    TYPE_UPGRADE_MANUAL,//手动升级
    TYPE_UPGRADE_AUTO,//自动检测升级
}
