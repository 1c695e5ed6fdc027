/*
 * Carries the fields for updating a printer model and extends the shared IoT request base.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class UpdatePrinterModelRequest extends IotBaseRequest {

    /**
     * No field carries validation annotations, and the boxed types default to null, so a caller
     * may leave any field unset.
     */
    private String printerModelId;

    private Integer brandCode;

    private String brandName;

    private Integer modelCode;

    private String modelName;

    private String manufacturer;

    private Integer printerType;

    private Integer printerKind;

    private String firmwareVersion;

    private Integer status;

    private String modifier;

    private String supportPapers;

    private Integer isSupportRing;

    private Integer adapterFlag;

    private Integer isSupportConcentration;

    private String vmSize;

    private Integer port;

    private String encode;

    private Integer supportCutter;

    private Integer supportUncapCheck;

    private Integer supportAutoReprint;
}
