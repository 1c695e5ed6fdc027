/*
 * Paging request whose primitive fields default to page 1 and five rows per page when unset.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class MobileTaskRequest extends BaseRequest {

    private int pageNo = 1;

    private int pageSize = 5;


}
