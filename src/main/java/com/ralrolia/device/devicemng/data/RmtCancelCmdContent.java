/*
 * Lombok data object for a cancel request, holding a routing type, the operation ID, a
 * sub-operation flag and sub-operation IDs.
 */
package com.ralrolia.device.devicemng.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RmtCancelCmdContent implements Serializable {
    private static final long serialVersionUID = 12345678L;

    /**
     * 服务器下发的重要参数,用来消息路由
     */
    private String type;


    private String operateId;

    private Boolean hasSubOperate;

    private List<String> subOperateIds;
}
