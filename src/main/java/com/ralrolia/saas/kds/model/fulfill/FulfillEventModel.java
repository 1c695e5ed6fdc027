/*
 * Describes one fulfilment event message: its id, raw data string, operator, operation time text,
 * request source, retry count, device and target orders, with Lombok accessors over BaseModel.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class FulfillEventModel extends BaseModel {

    /**
     * 事件消息ID
     */
    private String msgId;

    /**
     * 事件数据
     */
    private String data;

    /**
     * 操作时间
     */
    private String operateTime;

    /**
     * 操作人
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 请求来源
     */
    private String requestSource;

    /**
     * 重试次数
     */
    private int retryTimes;

    private String deviceId;

    /**
     * orderNos and orderIds are separate lists with no initial value, so they stay null until set.
     */
    private List<String> orderNos;
    private List<String> orderIds;
    private String type;
}
