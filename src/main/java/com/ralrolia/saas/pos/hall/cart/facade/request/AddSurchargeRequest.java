/*
 * Carries the inputs for adding a surcharge to a cart: the fee id, its quantity and quantity type
 * as strings, the joined tables it covers, and an after-discount switch. It also keeps its own
 * scene code in a local field, on top of the fields inherited from CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import java.util.List;

public class AddSurchargeRequest extends CartBaseRequest {

    /**
     * 附加费id
     */
    private String attachFeeId;
    /**
     * 联台信息
     */
    private List<JointTableInfo> jointTableInfos;

    /**
     * 附加费数量
     */
    private String attachFeeStr;

    /**
     * 附加费数量类型
     */
    private String attachFeeType;

    /**
     * This is a primitive, so an omitted value reads as false, never null.
     */
    private boolean afterDiscount;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public List<JointTableInfo> getJointTableInfos() {
        return jointTableInfos;
    }

    public void setJointTableInfos(List<JointTableInfo> jointTableInfos) {
        this.jointTableInfos = jointTableInfos;
    }

    public String getAttachFeeStr() {
        return attachFeeStr;
    }

    public void setAttachFeeStr(String attachFeeStr) {
        this.attachFeeStr = attachFeeStr;
    }

    public String getAttachFeeType() {
        return attachFeeType;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    public boolean isAfterDiscount() {
        return afterDiscount;
    }

    public void setAfterDiscount(boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    /**
     * The two overrides below tie getSceneCode and setSceneCode to this field instead of to
     * whatever CartBaseRequest implements.
     */
    private String sceneCode;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
