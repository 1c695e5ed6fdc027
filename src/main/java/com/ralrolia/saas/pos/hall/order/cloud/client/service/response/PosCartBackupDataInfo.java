/*
 * Lombok bean for one stored cart data record as listed in page query results; its text sits in
 * content rather than dataContent, and it carries no deletion or lifetime field.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

@Data
public class PosCartBackupDataInfo {
    /**
     * 数据唯一id，与dataType组合保证唯一性（根据业务场景来，不一定需要）
     */
    private String dataId;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 保存内容，由用户直接提供，可以存储任何类型的字符串
     */
    private String content;

    /**
     * 版本号
     */
    private Long versionNum;

    /**
     * 最近修改时间
     */
    private Long lastModifiedTime;

    /**
     * 是否压缩存储
     */
    private Boolean compressed;
}
