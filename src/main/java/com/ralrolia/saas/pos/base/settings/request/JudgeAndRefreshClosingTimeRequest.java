/*
 * Holds one string field, fresh, with a Lombok getter, a plain setter and a toString that also
 * prints BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class JudgeAndRefreshClosingTimeRequest extends BaseRequest {
    @Getter
    private String fresh;

    public void setFresh(String fresh) {
        this.fresh = fresh;
    }
}
