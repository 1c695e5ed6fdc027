package com.jalsatra.hardwaresdk.entity

/**
 * 连接类型
 *
 */
enum class ConnType {
    /**
     * Only these two connection kinds exist, so exhaustive whens cover both.
     */
    TYPE_CONNECT_USB,//USB连接
    TYPE_CONNECT_NETWORK//网络连接
}
