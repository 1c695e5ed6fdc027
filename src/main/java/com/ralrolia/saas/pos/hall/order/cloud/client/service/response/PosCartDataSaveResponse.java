/*
 * Carries the result of saving cart data, which is a success flag plus, on success, the latest
 * modification time, built through the two static factories below.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

/**
 * @Description 购物车信息保存响应
 */
@Data
public class PosCartDataSaveResponse {

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 最新的修改时间
     */
    private Long lastModifyTime;

    /**
     * Leaves lastModifyTime null, so callers should read it only after checking success.
     */
    public static PosCartDataSaveResponse fail() {
        PosCartDataSaveResponse response = new PosCartDataSaveResponse();
        response.setSuccess(false);

        return response;
    }

    public static PosCartDataSaveResponse suc(Long lastModifyTime) {
        PosCartDataSaveResponse response = new PosCartDataSaveResponse();
        response.setSuccess(true);
        response.setLastModifyTime(lastModifyTime);

        return response;
    }
}
