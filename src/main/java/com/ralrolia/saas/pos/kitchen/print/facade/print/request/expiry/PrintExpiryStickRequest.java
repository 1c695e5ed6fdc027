package com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.expiry.ExpiryStickDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 打印过期贴
 * @param printId 打印id
 * @param expiryStickList 过期贴列表
 * @param repeatFlag 是否是重打，默认是false
 */
@Data
public class PrintExpiryStickRequest extends BaseRequest {
    /**
     * 打印id
     */
    private String printId;
    /**
     * 过期贴列表
     */
    private List<ExpiryStickDTO> expiryStickList;
    /**
     * 是否是重打，默认是false
     */
    private boolean repeatFlag;
}
