/*
 * Holds the ids of the details to revoke; equals and hashCode also compare the fields of
 * BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class RevokePayDetailsRequest extends BaseRequest {
    private List<String> revokeDetailList;
}
