/*
 * Request bean extending BaseRequest with a pull flag, cloud order number, make-speed type and
 * dish count.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class MakeSpeedRequest extends BaseRequest {

    /**
     * 是否被拉取机器
     */
    private boolean pullFlag;

    /**
     * 云端单号
     */
    private String cloudOrderNo;

    /**
     * 制作速度类型
     */
    private String makeSpeedType;

    /**
     * 菜品数量
     */
    private Integer dishCount;
}
