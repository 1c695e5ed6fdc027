/*
 * Holds the fields for creating a printer brand, on top of the shared IoT request base.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

/**
 * Generated equals and hashCode compare only these four fields.
 */
@Data
public class AddPrinterBrandRequest extends IotBaseRequest {

    /**
     * 品牌id
     */
    private Integer brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 创建人id
     */
    private String creator;

    /**
     * 修改人id
     */
    private String modifier;
}
