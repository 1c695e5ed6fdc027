/*
 * Result object with a success state, a hint and a fail reason, plus shared SUCCESS and FAIL
 * instances built from Boolean.TRUE and Boolean.FALSE.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

@ToString(callSuper = true)
public class CommonBizDTO extends BaseBizDTO {

    /**
     * 是否成功或者成功与否
     */
    private Boolean state;
    /**
     * 提示信息
     */
    private String  hint;

    private String failReason;
    /**
     * 固定返回-成功
     */
    public static final CommonBizDTO SUCCESS = new CommonBizDTO(Boolean.TRUE);
    /**
     * 固定返回-失败
     */
    public static final CommonBizDTO FAIL    = new CommonBizDTO(Boolean.FALSE);

    /**
     * This is the only constructor and it requires a state, so hint and failReason start null; a
     * null state is also accepted.
     */
    public CommonBizDTO(Boolean state) {
        this.state = state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Boolean getState() {
        return state;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
