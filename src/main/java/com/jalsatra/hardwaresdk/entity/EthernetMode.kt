/*
 * Ethernet configuration is either DHCP-assigned or statically configured.
 */
package com.jalsatra.hardwaresdk.entity

/**
 * 以太网配置类型
 *
 */
enum class EthernetMode {
    DHCP,
    STATIC
}
