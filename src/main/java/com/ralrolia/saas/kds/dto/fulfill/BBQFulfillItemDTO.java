/*
 * Groups one dish's fulfill items into sub-groups keyed by spice, spec and remark, merges repeated
 * items and totals quantities by warning level. Callers pass each item to
 * addBBQGroupFulfillItemDTO, which uses getGroupKey to find or create its sub-group. Two maps left
 * out of JSON keep one group per key and one item per item key across calls, and groupFulfillItems
 * holds the groups in first-seen order.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BBQFulfillItemDTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BBQFulfillItemDTO {
    private Long stallId;
    private String stallName;
    private Integer stallSort;
    private String skuGroupId;
    private String skuName;
    //总份数
    private BigDecimal itemNum;
    private String unitName;
    private String weighFlag;
    private String packName;
    private String stallDishFulfillStatus;
    private String categoryId;
    // 预警等级
    private String warnLevel;

    /**
     * 菜品制作标识
     */
    private String itemSign;
    /**
     * 上一个菜品的时间
     *
     */
    @JSONField(serialize = false)
    private long lastItemTime;

    /**
     * Has no initializer, so it must be set to a mutable list before the first
     * addBBQGroupFulfillItemDTO call.
     */
    List<BBQGroupFulfillItemDTO> groupFulfillItems;
    private StatisticsCountDTO statisticsCount;
    private Integer mergeStallSort;

    /**
     * Maps a group key to its group in groupFulfillItems, so a repeated key reuses that group.
     */
    @JSONField(serialize = false)
    Map<String,BBQGroupFulfillItemDTO> mapBBQGroupDTO = new HashMap<>();

    /**
     * Maps the caller's item key to the first item stored under it; the key is shared across all
     * groups.
     */
    @JSONField(serialize = false)
    Map<String, FulfillItemDTO> mapFulfillItemDto = new HashMap<>();

    /**
     * The first item for a key is stored as it is, and later ones add their totalItemNum, itemNum
     * and taskFlowIds onto it. For example, itemNum 2 then 3 leaves one entry with itemNum 5.
     */
    public void addBBQGroupFulfillItemDTO(String fulfillItemKey, FulfillItemDTO itemDTO){
        String groupKey = this.getGroupKey(itemDTO);
        BBQGroupFulfillItemDTO bbqFulfillItemDTO = mapBBQGroupDTO.get(groupKey);
        if (ObjectUtil.isNull(bbqFulfillItemDTO)){
            bbqFulfillItemDTO = new BBQGroupFulfillItemDTO();
            bbqFulfillItemDTO.setGroupKey(groupKey);
            mapBBQGroupDTO.put(groupKey, bbqFulfillItemDTO);
            groupFulfillItems.add(bbqFulfillItemDTO);
        }
        FulfillItemDTO fulfillItemDTO = mapFulfillItemDto.get(fulfillItemKey);
        if (ObjectUtil.isNull(fulfillItemDTO)){
            bbqFulfillItemDTO.getFulfillItems().add(itemDTO);
            mapFulfillItemDto.put(fulfillItemKey, itemDTO);
        } else{
            fulfillItemDTO.setTotalItemNum(fulfillItemDTO.getTotalItemNum().add(itemDTO.getTotalItemNum()));
            fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(itemDTO.getItemNum()));
            fulfillItemDTO.getTaskFlowIds().addAll(itemDTO.getTaskFlowIds());
        }

        // Counts use this item's own itemNum even when it was merged; any level other than these
        // three adds nothing.
        WarnLevelEnum warnLevelEnum = WarnLevelEnum.getEnumByCode(itemDTO.getWarnLevel());
        switch (warnLevelEnum){
            case NORMAL:
                bbqFulfillItemDTO.setNormalCount(bbqFulfillItemDTO.getNormalCount().add(itemDTO.getItemNum()));
                break;
            case WARN:
                bbqFulfillItemDTO.setWarnCount(bbqFulfillItemDTO.getWarnCount().add(itemDTO.getItemNum()));
                break;
            case URGENT:
                bbqFulfillItemDTO.setUrgentCount(bbqFulfillItemDTO.getUrgentCount().add(itemDTO.getItemNum()));
                break;
            default:
                break;
        }
    }

    /**
     * Joins the non-blank spice, spec and remark in that order with underscores, so spice A and
     * remark B give A_B; if all are blank, the fixed default label is used.
     */
    public String getGroupKey(FulfillItemDTO itemDTO){
        List<String> list = ListUtil.list(false);
        // 配料
        if (StringUtil.isNotBlank(itemDTO.getAddSpice())){
            list.add(itemDTO.getAddSpice());
        }
        //规格
        if (StringUtil.isNotBlank(itemDTO.getAttachProp())){
            list.add(itemDTO.getAttachProp());
        }
        //备注
        if (StringUtil.isNotBlank(itemDTO.getRemark())){
            list.add(itemDTO.getRemark());
        }
        if (CollectionUtil.isEmpty(list)){
            list.add("标准");
        }
        return StringUtil.join(list,"_");
    }
}
