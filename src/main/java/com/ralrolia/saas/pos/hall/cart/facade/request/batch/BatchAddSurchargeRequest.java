/*
 * Input for adding surcharges in bulk, possibly across joined tables: a joint-table flag, the
 * joined table entries, the attached fee entries and a scene code, all on top of the inherited
 * cart context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.AttachFeeInfo;

import java.util.List;

public class BatchAddSurchargeRequest extends CartBaseRequest {
    /**
     * 联台标识
     */
    private String jointTableFlag;

    /**
     * @see com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo
     */
    private List<JointTableInfo> jointTableInfos;

    /**
     * Fee entries this request attaches; the list is held as given, with no copy or check.
     */
    private List<AttachFeeInfo> attachFeeInfoList;
    /**
     * 场景枚举
     */
    private String sceneCode;

    public String getJointTableFlag() {
        return jointTableFlag;
    }

    public void setJointTableFlag(String jointTableFlag) {
        this.jointTableFlag = jointTableFlag;
    }

    /**
     * Table entries and the flag are separate fields; nothing here checks that they agree.
     */
    public List<JointTableInfo> getJointTableInfos() {
        return jointTableInfos;
    }

    public void setJointTableInfos(List<JointTableInfo> jointTableInfos) {
        this.jointTableInfos = jointTableInfos;
    }

    public List<AttachFeeInfo> getAttachFeeInfoList() {
        return attachFeeInfoList;
    }

    public void setAttachFeeInfoList(List<AttachFeeInfo> attachFeeInfoList) {
        this.attachFeeInfoList = attachFeeInfoList;
    }
    /**
     * Overrides the CartBaseRequest scene code accessors so the value lives in this class's own
     * field; by dynamic dispatch, calls made through a CartBaseRequest reference also read and
     * write this field.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
