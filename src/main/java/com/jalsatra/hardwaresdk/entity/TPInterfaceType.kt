package com.jalsatra.hardwaresdk.entity

/**
 * @类  名: TPInterfaceType
 */

enum class TPInterfaceType {
    I2C,
    USB,
    /**
     * Default for TPData; parcelled by name, so keep names stable.
     */
    UNKNOWN
}
