/*
 * Holds one member configuration entry as a string key and string value, and is Serializable for
 * Java serialization.
 */
package com.ralrolia.pos.promoprod.member;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and member changes
 * break reading older serialized data.
 */
public class MemberSettingDTO implements Serializable {
    /**
     * 会员配置键
     */
    private String memberConfigKey;

    /**
     * 会员配置值
     */
    private String memberConfigVal;

    public String getMemberConfigKey() {
        return memberConfigKey;
    }

    public void setMemberConfigKey(String memberConfigKey) {
        this.memberConfigKey = memberConfigKey;
    }

    public String getMemberConfigVal() {
        return memberConfigVal;
    }

    public void setMemberConfigVal(String memberConfigVal) {
        this.memberConfigVal = memberConfigVal;
    }

    @Override
    public String toString() {
        // Prints the label MemberConfigDTO and quotes both values, so a null prints as 'null' in
        // quotes.
        return "MemberConfigDTO{" +
                "memberConfigKey='" + memberConfigKey + '\'' +
                ", memberConfigVal='" + memberConfigVal + '\'' +
                '}';
    }
}
