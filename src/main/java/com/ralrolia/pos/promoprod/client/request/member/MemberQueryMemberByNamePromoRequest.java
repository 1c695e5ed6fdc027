/*
 * Holds a name-or-mobile search term and a result size cap for a member search. It has plain
 * getters and setters with no checks, so either field may stay null.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

public class MemberQueryMemberByNamePromoRequest extends BasePromoRequest {
    private String nameMobile;
    private Integer maxSize;

    public String getNameMobile() {
        return nameMobile;
    }

    public void setNameMobile(String nameMobile) {
        this.nameMobile = nameMobile;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }
}
