package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Builder;
import lombok.Data;

/**
 * Created through the builder, so Lombok generates no no-argument constructor, and every field
 * left unset stays null.
 */
@Data
@Builder
public class CallEventDTO {
    /**
     * 消息类型  END-完成呼叫， START-呼叫中
     */
    private String changeType;
    /**
     * 呼叫类型  ROBOT-机器人呼叫， DEVICE_PRINT-设备打印
     */
    private String callType;
    /**
     * 呼叫设备Id , DEVICE-设备id，ROBOT-呼叫器编码,WEBAPP-webapp
     */
    private String deviceId;
    /**
     * 回调类型  ORDER, 呼叫点不同
     */
    private String buryingPointType;
    /**
     * 回调id， 订单：runOrderId
     */
    private String buryingPointId;
    /**
     * 推送时间
     */
    private Long pushTime;
}
