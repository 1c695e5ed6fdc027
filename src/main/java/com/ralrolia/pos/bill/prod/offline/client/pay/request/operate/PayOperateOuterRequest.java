/*
 * Carries a list of order ids; Lombok generates the accessors, toString, and equality that also
 * compares BaseRequest's state.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayOperateOuterRequest extends BaseRequest {

    private List<String> orderIds;

}
