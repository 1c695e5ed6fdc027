/*
 * Holds what a device sends to have its signature checked, along with its type, model code and
 * public key; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class AuthDeviceInventoryRequest
{
    /**
     * 设备验签信息
     */
    private String sn;
    private String userName;
    private String timestamp;
    private String nonce;
    private String signature;
    /**
     * 设备类型
     */
    private Integer deviceTypeNumber;
    private String deviceModelCode;

    /**
     * 设备公钥
     */
    private String pubkey;

}
