/*
 * Carries the id, brand code, brand name and operator for updating a printer brand record.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * equals, hashCode and toString use only these four fields, not those of IotBaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class UpdatePrinterBrandRequest extends IotBaseRequest {

    /**
     * id
     */
    @Getter
    private Long id;


    /**
     * 品牌编码
     */
    @Getter
    private Integer brandCode;

    /**
     * 品牌名字
     */
    @Getter
    private String brandName;

    /**
     * 操作人
     */
    @Getter
    private String modifier;
}
