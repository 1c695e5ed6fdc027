/*
 * Maps sync command codes to their constants and descriptions. getByCode compares the argument
 * with each constant's code in declaration order and returns null when nothing matches, including
 * a null argument, since equals(null) is false.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 同步命令类型
 */
public enum SyncMethodEnum {

    SYNC_BY_BATCH("sync_by_batch","按照数据条数同步"),
    SYNC_BY_DATE("sync_by_date","按照日期同步"),
    /**
     * The code here is sync_by_shop, not a lowercase form of the constant name, so
     * getByCode("sync_by_shop_id") returns null.
     */
    SYNC_BY_SHOP_ID("sync_by_shop","按照门店同步"),
    SYNC_PROGRESS("sync_progress","同步进度"),
    SYNC_ALL_DATA("sync_all_data","同步所有数据"),

    ;
    private String code;
    private String desc;

    SyncMethodEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static SyncMethodEnum getByCode(String code){
        SyncMethodEnum[] syncMethodEnums = SyncMethodEnum.values();
        for (SyncMethodEnum syncMethodEnum : syncMethodEnums) {
            if (syncMethodEnum.getCode().equals(code)) {
                return syncMethodEnum;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
