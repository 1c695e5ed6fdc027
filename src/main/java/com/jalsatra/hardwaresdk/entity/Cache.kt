package com.jalsatra.hardwaresdk.entity

/**
 * 僵尸应用扫描数据
 *
 */
data class Cache(
    val packageName: String?,
    val size: Long?,
    val totalListCount: Int,
    val complete: Boolean
)
