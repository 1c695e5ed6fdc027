/*
 * Holds one printer's identity, addresses, device details and status as a request object; Lombok
 * generates its accessors, and equality also includes the inherited request fields.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PrinterInfoDTO extends BaseRequest {

    private String printerId;

    private String printerName;

    private String address;

    private String proxyAddress;

    private String printerKind;

    private String deviceType;

    private String deviceBrandName;

    private Integer deviceModelCode;

    private String deviceModelName;

    private Boolean enableFlag;

    private Integer checkStatus;

    private Integer healthStatus;

    /**
     * These fields have no access modifier, so they are package-private, yet Lombok still
     * generates their accessors.
     */
    Boolean collaboratorFlag;

    Long updateTime;

    String errorCode;

    String errorMsg;

    Boolean connect;

    String proxyDeviceId;

}
