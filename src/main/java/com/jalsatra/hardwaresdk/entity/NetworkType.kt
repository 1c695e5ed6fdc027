/*
 * NetworkData parcels these constant names, so renaming one breaks decoding.
 */
package com.jalsatra.hardwaresdk.entity

enum class NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI
}
