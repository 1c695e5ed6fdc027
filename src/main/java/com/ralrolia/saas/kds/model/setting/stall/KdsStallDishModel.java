/*
 * Per-stall product record with brand, shop, status, a free-form string extension map and
 * timestamps, extending BaseSyncModel. Lombok generates accessors and toString, and equals and
 * hashCode ignore the superclass fields.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class KdsStallDishModel extends BaseSyncModel {
    /**
     * id and brandId have no description, yet equals and hashCode compare them along with every
     * other field declared here.
     */
    private Long               id;
    private String         brandId;
    /**
     * 商户id
     */
    private String         shopId;
    /**
     * 档口id
     */
    private Long           stallId;
    /**
     * 食材id
     */
    private String         spuId;
    /**
     * 食材名称
     */
    private String         spuName;
    /**
     * 食材状态
     */
    private String         statusFlag;
    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;
    /**
     * 创建时间
     */
    private Date               gmtCreate;
    /**
     * 修改时间
     */
    private Date               gmtModified;

    /**
     * The nested stall list takes part in equality through List.equals, so records differing only
     * in their stalls are unequal.
     */
    private List<KdsStallModel> stallList;

}
