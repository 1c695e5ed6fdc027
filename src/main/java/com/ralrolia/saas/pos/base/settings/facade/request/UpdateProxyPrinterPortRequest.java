/*
 * Request that identifies a proxy printer by device type, name, product id and supplier id, and
 * carries its old and new port strings for a port change.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode compare the inherited base request fields as well as these six.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateProxyPrinterPortRequest extends BaseRequest {
    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 产品id
     */
    private String pid;

    /**
     * 供应商id
     */
    private String vid;

    /**
     * 旧的端口号
     */
    private String oldPort;

    /**
     * 新的端口号
     */
    private String newPort;
}
