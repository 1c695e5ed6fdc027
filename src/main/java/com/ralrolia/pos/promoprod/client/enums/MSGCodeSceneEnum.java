/*
 * Lists the scenes in which a verification-code message is sent. Each constant has a code equal to
 * its own name and a description.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MSGCodeSceneEnum {
    KPOS_ADD_MEMBER("KPOS_ADD_MEMBER","KPOS添加会员场景"),
    KPOS_MEMBER_CARD("KPOS_MEMBER_CARD","KPOS绑定会员卡"),
    KPOS_MODIFY_MEMBER_PHONE("KPOS_MODIFY_MEMBER_PHONE","KPOS修改会员手机号场景"),
    KPOS_RESET_PASSWORD("KPOS_RESET_PASSWORD","KPOS重置密码场景"),
    SMS_CRM_Member_Card_Dynamic_transaction_Code("SMS_CRM_Member_Card_Dynamic_transaction_Code","KPOS储值消费场景");


    ;
    private String code;
    private String desc;

    MSGCodeSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's stored code with the argument as the parameter, so a null
     * argument matches nothing and returns null. An unknown code also returns null, and matching
     * is case-sensitive.
     */
    public static MSGCodeSceneEnum getByCode(String code) {
        for (MSGCodeSceneEnum enums : MSGCodeSceneEnum.values()){
            if(enums.getCode().equals(code)){
                return enums;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
