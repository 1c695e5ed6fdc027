package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * Lombok equality includes version and both timestamps, so two reads of one record stop being
 * equal after any update. extInfo maps compare by content.
 */
@Data
public class TvScreenTemplateDTO {
    /** 主键ID **/
    private String id;
    /** 门店ID **/
    private String shopId;
    /** 来源
     *  0、默认 1系统配置模板 2配置自定义模板 */
    private Integer sourceType;
    /** 模板类型， package 为套餐, common 为通用、 vip 为会员 */
    private String bizType;
    /** 模板方向， 1 为横向  2 竖向 */
    private Integer orientation;
    /** 设备类型 */
    private String deviceType;
    /** 模板名称 */
    private String name;
    /** 模板名称对应多语言Key */
    private String nameCode;
    /** 模板配置内容 */
    private String content;
    /** 是否启用， 0 为禁用 1 为启用 */
    private Integer enabled;
    /** 表记录版本号，用于锁乐观锁 **/
    private Long version;
    /** 扩展 **/
    private Map<String, String> extInfo;
    /** 创建时间 **/
    private Date gmtCreate;
    /** 修改时间 **/
    private Date gmtModified;
    /** 是否删除 **/
    private Integer yn;
}
