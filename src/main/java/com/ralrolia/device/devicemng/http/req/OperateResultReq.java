/*
 * Lombok builder and bean for reporting one operation's status and result. It is Serializable so
 * it can travel inside an Intent.
 */
package com.ralrolia.device.devicemng.http.req;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 单个运维指令的执行结果上报；Serializable，因为它也作为广播的 Intent extra 发出
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OperateResultReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field
     * additions.
     */
    private static final long serialVersionUID = 1L;

    private Long shopId;
    private String deviceId;
    private String appId;
    private String operateId;
    private String type;
    private String operateStatus;
    private Boolean success;
    private String resultData;
    private String errorCode;
    private String errorMsg;
    /** 上传进度 JSON：upTotalLen、upLen */
    private String extInfo;
    /** 上传百分比 */
    private Integer percent;
}
