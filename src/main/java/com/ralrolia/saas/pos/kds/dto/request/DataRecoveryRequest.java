package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @desc : 数据恢复
 */
public class DataRecoveryRequest extends BaseRequest {
    /**
     * Current page and page size. Both are boxed, so they are null when the caller leaves them
     * out.
     */
    private Integer curPage;
    private Integer size;

    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
