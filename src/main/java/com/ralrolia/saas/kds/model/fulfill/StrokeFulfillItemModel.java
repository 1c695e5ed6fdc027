/*
 * Describes one stroke fulfilment: the station, device and operating user, a BigDecimal quantity,
 * the task flows involved, and whether the item is divided.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Getter;

import java.math.BigDecimal;
import java.util.List;

@Getter
public class StrokeFulfillItemModel extends OrderOperateBaseModel {
    private Long stationId;
    private BigDecimal num;
    private List<TaskFlowModel> taskFlowModels;
    private String deviceId;
    private UserInfo userInfo;
    /**
     * The field starts as false by unboxing Boolean.FALSE, and as a primitive it is never null.
     */
    private boolean divideItem = Boolean.FALSE;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * There is no super call, so the parent's setUserInfo body is skipped. The value is stored
     * only in this class's own userInfo field, which the Lombok getter reads.
     */
    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setDivideItem(boolean divideItem) {
        this.divideItem = divideItem;
    }
}
