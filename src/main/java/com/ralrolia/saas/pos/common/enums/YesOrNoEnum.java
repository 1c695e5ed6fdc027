/*
 * Models a yes/no flag stored as the code "Y" or "N", with conversions from a Boolean, a code or a
 * list of codes. The two code lookups differ on an unknown non-blank code: toEnum throws, while
 * getByCode returns null.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum YesOrNoEnum {
    Y("Y","是"),
    N("N","否");
    private String code;

    private String desc;

    YesOrNoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the exact code "Y" counts as true; null, "N", "y" and anything else give false. Calling
     * equals on Y's code avoids dereferencing the argument, so null is accepted.
     */
    public static boolean isTrue(String code){
        return Y.getCode().equals(code);
    }

    /**
     * A null Boolean is treated as false and gives N.
     */
    public static YesOrNoEnum toEnum(Boolean boolVal){
        if(boolVal == null){
            return N;
        }

        if(boolVal){
            return Y;
        }
        return N;
    }

    /**
     * An empty code returns null, but a non-empty code other than "Y" or "N" throws a
     * RuntimeException. For example, "X" throws.
     */
    public static YesOrNoEnum toEnum(String code){
        if(StringUtil.isEmpty(code)){
            return null;
        }
        for (YesOrNoEnum requestSourceEnum : values()) {
            if(StringUtil.equals(requestSourceEnum.code, code)){
                return requestSourceEnum;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

    /**
     * Each code goes through toEnum, so a single unknown code aborts the whole conversion with an
     * exception, while an empty code adds a null element.
     */
    public static List<YesOrNoEnum> toListYesOrNoEnum(List<String> codes){
        List<YesOrNoEnum> result = new ArrayList<YesOrNoEnum> ();
        if(CollectionUtil.isEmpty(codes)){
            return result;
        }

        for(String code : codes){
            YesOrNoEnum enu = toEnum(code);
            result.add(enu);
        }
        return result;
    }

    /**
     * Blank and unknown codes both return null. code is known to be non-null by the time equals is
     * called on it.
     */
    public static YesOrNoEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(YesOrNoEnum rn : values()){
            if(code.equals(rn.getCode())){
                return rn;
            }
        }
        return null;
    }
}
