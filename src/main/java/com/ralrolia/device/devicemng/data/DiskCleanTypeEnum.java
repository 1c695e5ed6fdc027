/*
 * Enumerates disk-cleaning categories, each holding a code equal to its constant name plus a
 * description. getByCode turns a code string back into a constant and never returns null: unknown
 * input falls back to OTHER_FILE_CLEAN, so every caller always receives some category. toString
 * prints the name, code and description together.
 */
package com.ralrolia.device.devicemng.data;

/**
 * @ClassName DiskCleanTypeEnum
 * @Description 清理类型 枚举
 */
public enum  DiskCleanTypeEnum {

    /**
     * 自有应用
     */
    KRY_LOG_CLEAN_FORCE("KRY_LOG_CLEAN_FORCE", "星河应用日志强制清理"),
    KRY_LOG_CLEAN("KRY_LOG_CLEAN", "星河应用日志清理"),
    KRY_BACKUP_DB_CLEAN("KRY_BACKUP_DB_CLEAN", "星河应用备份数据库清理"),

    /**
     * 图片/媒体文件
     */
    PICTURE_CLEAN("PICTURE_CLEAN", "图片清理"),
    AUDIO_CLEAN("AUDIO_CLEAN", "音频清理"),

    /**
     * 其他大文件
     */
    OTHER_LOG_CLEAN("OTHER_LOG_CLEAN", "其他应用日志清理"),

    /**
     * 系统垃圾
     */
    CACHE_FILE_CLEAN("CACHE_FILE_CLEAN", "缓存文件清理"),
    TEMP_FILE_CLEAN("TEMP_FILE_CLEAN", "临时文件清理"),
    UNINSTALL_RESIDUE_CLEAN("UNINSTALL_RESIDUE_CLEAN", "卸载残留清理"),

    OTHER_FILE_CLEAN("OTHER_FILE_CLEAN", "其他垃圾文件清理")
    ;

    private final String code;
    private final String desc;

    /**
     * 重写toString()方法
     *
     * @return String
     */
    @Override
    public String toString() {
        // For example, AUDIO_CLEAN renders as DiskCleanTypeEnum.AUDIO_CLEAN(code=AUDIO_CLEAN,
        // desc=音频清理).
        return "DiskCleanTypeEnum." + this.name() + "(code=" + this.getCode() + ", desc=" + this.getDesc() + ")";
    }

    DiskCleanTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Null or unknown codes both fall through to OTHER_FILE_CLEAN because equals with a null
     * argument returns false; matching is case-sensitive, so "picture_clean" also lands there.
     */
    public static DiskCleanTypeEnum getByCode(String code){
        for (DiskCleanTypeEnum dcte : DiskCleanTypeEnum.values()){
            if(dcte.getCode().equals(code)){
                return dcte;
            }
        }
        return OTHER_FILE_CLEAN;
    }
}
