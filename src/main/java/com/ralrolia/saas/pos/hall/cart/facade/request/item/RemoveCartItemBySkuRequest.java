/*
 * Carries the SKUs whose cart items should be removed, a scene code, and the operate source type,
 * which starts as the code of OperateItemSourceType.ALL.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.ItemSku;

import java.util.List;

public class RemoveCartItemBySkuRequest extends CartBaseRequest {

    private List<ItemSku> itemSkuList;

    /**
     * 场景码
     */
    private String sceneCode;

    /**
     * 操作功能的类型：全部删除传ALL
     */
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    public List<ItemSku> getItemSkuList() {
        return itemSkuList;
    }

    public void setItemSkuList(List<ItemSku> itemSkuList) {
        this.itemSkuList = itemSkuList;
    }

    /**
     * Overrides the base accessor to read this class's own sceneCode field, so calls made through
     * a CartBaseRequest reference also see the value set here.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getOperateItemSourceType() {
        return operateItemSourceType;
    }

    public void setOperateItemSourceType(String operateItemSourceType) {
        this.operateItemSourceType = operateItemSourceType;
    }
}
