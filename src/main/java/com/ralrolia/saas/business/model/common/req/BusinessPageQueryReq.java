/*
 * Adds paging to the base request, defaulting to page 1 with 10 items.
 */
package com.ralrolia.saas.business.model.common.req;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class BusinessPageQueryReq extends BusinessBaseReq {

  private Integer pageNum = 1;

  private Integer pageSize = 10;
}
