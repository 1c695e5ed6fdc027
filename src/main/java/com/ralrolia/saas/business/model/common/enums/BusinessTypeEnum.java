/*
 * Names the business categories a shop can belong to, each carrying a string code and an integer
 * initCode, and resolves either kind of code back to constants.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum BusinessTypeEnum implements BaseEnum<String> {


    CATER("CATER", 77, "餐饮"),
    RETAIL("RETAIL", 78, "零售"),
    LIFE("LIFE", 79, "生活"),
    HAIR("HAIR", 1162, "美业"),
    TEA("TEA", 123, "茶饮"),

    ;
    private String  code;

    /**
     * 渠道和KRY的业务类型对应
     */
    private Integer initCode;
    private String desc;

    BusinessTypeEnum(String code, Integer initCode, String desc) {
        this.code = code;
        this.initCode = initCode;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static BusinessTypeEnum getByCode(String code) {
        // Exact match on the string code. Null or an unknown code returns null.
        for (BusinessTypeEnum btype : BusinessTypeEnum.values()) {
            if (btype.code().equals(code)) {
                return btype;
            }
        }
        return null;
    }

    /**
     * Keeps declaration order and adds each constant whose initCode appears in the list, so
     * repeated values add nothing twice. For example, [78, 77, 77] gives [CATER, RETAIL]. The list
     * must not be null, and an empty list gives an empty result.
     */
    public static List<BusinessTypeEnum> getByInitCodes(List<Integer> initCode){
        List<BusinessTypeEnum> result = new ArrayList<>();
        for(BusinessTypeEnum btype : BusinessTypeEnum.values()){
            if(initCode.contains(btype.initCode)){
                result.add(btype);
            }
        }
        return result;
    }
}
