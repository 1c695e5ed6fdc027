/*
 * Holds the context passed along with a print trigger: the shop, the print scene as a
 * PrintSceneEnum, the originating device, who triggered it and when, whether it is a reprint,
 * reprint rules keyed by string, and the operate source. It is a plain mutable bean; reference
 * fields stay null until set, while the reprint flag is initialised to false.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintSceneEnum;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.Map;

public class PrintSplitDTO extends BaseDTO {

    // 门店id
    private String shopId;

    // 打印场景
    private PrintSceneEnum printScene;

    // 起送方（设备id）
    private String deviceId;
    // 触发人名称
    private String operatorName;
    // 触发人id
    private String operatorId;
    // 触发时间
    private String operationTime;

    // 是否重打
    private boolean repeatFlag = false;

    // 重打规则map
    private Map<String, RepeatRuleDTO> repeatRuleMap;

    // 操作来源
    private String operateSource;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Null unless set, since the field has no initialiser; callers switching on the scene must
     * handle that.
     */
    public PrintSceneEnum getPrintScene() {
        return printScene;
    }

    public void setPrintScene(PrintSceneEnum printScene) {
        this.printScene = printScene;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Operation time is a free-form string with no parsing or validation here.
     */
    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    /**
     * Returned as stored, so edits through the returned map reach this DTO; it is null, not empty,
     * until a map is set.
     */
    public Map<String, RepeatRuleDTO> getRepeatRuleMap() {
        return repeatRuleMap;
    }

    public void setRepeatRuleMap(Map<String, RepeatRuleDTO> repeatRuleMap) {
        this.repeatRuleMap = repeatRuleMap;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
