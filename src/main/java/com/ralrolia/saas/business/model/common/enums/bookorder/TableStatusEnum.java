/*
 * Lists the display states of a dining table, plus an ALL entry, each with a code and a Chinese
 * label. Unlike the other enums here it does not implement BaseEnum and exposes bean-style
 * getters; getByCode resolves a code and isOccupied groups the states into occupied and not
 * occupied.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

public enum TableStatusEnum {

    ALL("ALL", "全部"),
    FREE("FREE", "空闲中"),
    OPEN("OPEN", "未下单"),
    ORDER_PLACED("ORDER_PLACED", "已下单"),
    PRE_SETTLE("PRE_SETTLE", "已预结"),
    STAY_CLEAN_TABLE("STAY_CLEAN_TABLE", "待清台"),
    ALREADY_SERVING("ALREADY_SERVING", "餐上齐"),
    PAID("PAID", "钱收齐"),
    OVER_TIME_REMIND("OVER_TIME_REMIND", "已超时"),
    PART_PAY("PART_PAY", "部分付"),
    WAIT_CALL("WAIT_CALL", "有等叫");

    private String code;

    private String desc;

    TableStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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

    public static TableStatusEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (TableStatusEnum tse : TableStatusEnum.values()) {
            if (tse.getCode().equals(code)) {
                return tse;
            }
        }
        //暂无匹配不报异常
        return null;
    }

    /**
     * 判断是否为已占用桌台的状态
     *
     * @param code 桌台状态编码
     * @return true 已占用，false 未占用
     */
    public static Boolean isOccupied(String code) {
        // Eight codes count as occupied; ALL, FREE, STAY_CLEAN_TABLE, unknown codes and null
        // return false, so for example "PAID" gives true and "STAY_CLEAN_TABLE" gives false. The
        // result is a boxed Boolean but is never null.
        if (OPEN.code.equals(code) || ORDER_PLACED.code.equals(code)
                || PRE_SETTLE.code.equals(code) || ALREADY_SERVING.code.equals(code)
                || PAID.code.equals(code) || OVER_TIME_REMIND.code.equals(code)
                || PART_PAY.code.equals(code) || WAIT_CALL.code.equals(code)) {
            return true;
        } else {
            return false;
        }
    }

}
