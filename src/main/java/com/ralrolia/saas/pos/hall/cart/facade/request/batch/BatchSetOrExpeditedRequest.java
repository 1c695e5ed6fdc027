/*
 * Request body for a batch change of the expedited state on cart items, built on CartBaseRequest.
 * It carries a single expedited state, a list of cart item ids, a scene code, and a list of
 * per-item id and state pairs.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

public class BatchSetOrExpeditedRequest extends CartBaseRequest {

    /**
     * 加急状态
     */
    private String expeditedState;


    private List<String> cartItemIdList;

    /**
     * Holds the scene as a plain code string. For BATCH_SET_OR_CANCEL_EXPEDITED,
     * ExpeditedSceneEnum.findByCode matches the code BATCH_SET_EXPEDITED, not the constant name.
     */
    private String expeditedScene;

    private List<ExpeditedItemRequest> expeditedItems;


    public String getExpeditedState() {
        return this.expeditedState;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    public List<String> getCartItemIdList() {
        return cartItemIdList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * request.
     */
    public void setCartItemIdList(List<String> cartItemIdList) {
        this.cartItemIdList = cartItemIdList;
    }

    public String getExpeditedScene() {
        return expeditedScene;
    }

    public void setExpeditedScene(String expeditedScene) {
        this.expeditedScene = expeditedScene;
    }

    public List<ExpeditedItemRequest> getExpeditedItems() {
        return expeditedItems;
    }

    /**
     * Each element pairs one cart item id with its own expedited state, as defined in
     * ExpeditedItemRequest.
     */
    public void setExpeditedItems(List<ExpeditedItemRequest> expeditedItems) {
        this.expeditedItems = expeditedItems;
    }

}
