/*
 * Input for setting notes and the single-pack mark on several cart items at once: an operation
 * type, the target cart item ids, one single-pack flag and the note texts.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

/**
 * @FileName: BatchSetItemNoteRequest
 *
 */
public class BatchSetItemNoteRequest extends CartBaseRequest {

    /**
     * 操作类型
     */
    private String oprType;

    /**
     * 购物车商品ID列表
     */
    private List<String> cartItemIdList;

    /**
     * 单独打包标识
     */
    private String singlePackFlag;

    /**
     * 商品备注
     */
    private List<String> cartItemNoteList;

    /**
     * One flag for the whole batch, not one per item.
     */
    public String getSinglePackFlag() {
        return singlePackFlag;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    /**
     * Ids and notes are two separate lists; nothing here pairs a note with an id or checks that
     * the lengths match, so how they combine is up to the reader of this request.
     */
    public List<String> getCartItemIdList() {
        return cartItemIdList;
    }

    public void setCartItemIdList(List<String> cartItemIdList) {
        this.cartItemIdList = cartItemIdList;
    }

    public List<String> getCartItemNoteList() {
        return cartItemNoteList;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    /**
     * The operation type is a free String; no allowed values are checked here.
     */
    public String getOprType() {
        return oprType;
    }

    public void setOprType(String oprType) {
        this.oprType = oprType;
    }
}
