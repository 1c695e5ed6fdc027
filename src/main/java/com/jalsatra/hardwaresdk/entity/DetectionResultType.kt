package com.jalsatra.hardwaresdk.entity

/**
 * 检测返回状态
 *
 */
enum class DetectionResultType {
    /**
     * An exhaustive when over this type must handle all four values.
     */
    TYPE_DETECTION_AUTO,//自动检测
    TYPE_DETECTION_MANUAL,//手动检测
    TYPE_DETECTION_LATEST_VERSION,//最新版本
    TYPE_DETECTION_NOT_SUPPORTED,//不支持
}
