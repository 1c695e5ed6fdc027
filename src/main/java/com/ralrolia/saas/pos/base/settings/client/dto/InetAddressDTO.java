package com.ralrolia.saas.pos.base.settings.client.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本机网络地址
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InetAddressDTO {

    /**
     * ip地址
     */
    private String ip;

    /**
     * 子网掩码
     */
    private String netmask;

    /**
     * 网关
     */
    private String gateway;
}
