/*
 * Carries the name and code for creating a manufacturer. Lombok supplies the accessors, and
 * equals/hashCode also compare the inherited BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateManufactureRequest extends BaseRequest{

    /** 生产商名称 */
    private String name;

    /** 生产商编码 */
    private String code;

}
