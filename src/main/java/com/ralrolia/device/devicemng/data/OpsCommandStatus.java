/*
 * Holds one sub-operation's result inside OpsStatusReportReq's batches list. It mirrors
 * OperateResultReq, but extInfo is a map and the shop, device and app ids and percent are absent.
 */
package com.ralrolia.device.devicemng.data;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 批量上报中一个子操作的执行状态
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OpsCommandStatus {

    private String operateId;
    private String type;
    private String operateStatus;
    private Boolean success;
    private String resultData;
    private String errorCode;
    private String errorMsg;
    /** 上传进度：upTotalLen、upLen */
    private Map<String, String> extInfo;
}
