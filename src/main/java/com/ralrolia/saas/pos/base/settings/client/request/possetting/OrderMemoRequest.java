/*
 * Extends BaseRequest with a list of order memo DTOs, kept through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.OrderMemoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 订单备忘录配置
 */
public class OrderMemoRequest extends BaseRequest {

    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors.
     */
    List<OrderMemoDTO> memoList;

    public List<OrderMemoDTO> getMemoList() {
        return memoList;
    }

    public void setMemoList(List<OrderMemoDTO> memoList) {
        this.memoList = memoList;
    }
}
