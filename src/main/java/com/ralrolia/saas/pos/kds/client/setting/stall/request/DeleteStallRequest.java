/*
 * Request naming the one stall to delete by its ID, alongside the fields inherited from
 * BaseRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 删除档口
 */
@ToString(callSuper = true)
public class DeleteStallRequest extends BaseRequest {

    @Getter
    @Setter
    private Long stallId;
}
