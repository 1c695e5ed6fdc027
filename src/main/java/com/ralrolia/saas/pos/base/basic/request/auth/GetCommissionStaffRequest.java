/*
 * Request carrying a list of staff source strings on top of BaseRequest, with every accessor
 * generated by Lombok's @Getter and @Setter.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class GetCommissionStaffRequest extends BaseRequest {
    private List<String> staffSourceList;
}
