/*
 * Adds page size and page number to the base request, with Lombok accessors and equality that
 * includes superclass fields.
 */
package com.ralrolia.saas.kds.prod.common.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class BaseBohPageRequest extends BaseRequest {
    private Integer pageSize;
    private Integer pageNum;

}
