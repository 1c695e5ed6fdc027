/*
 * Flags whether fulfil completion is pushed; it defaults to true.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

@Data
public class PushFulfillStatusDTO {

    /**
     * 是否推送出品完成
     */
    private boolean pushFinish = true;
}
