package com.jalsatra.hardwaresdk.entity

/**
 * @类  名: RubbishInfo
 */

data class RubbishInfo(val rubbishType: Int, var rubbishSize: Long = 0)
