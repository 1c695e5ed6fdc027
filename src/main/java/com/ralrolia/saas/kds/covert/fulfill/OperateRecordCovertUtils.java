/*
 * Sorts a stroke record item into a revoke category and reads that category's operate value or
 * reason from ItemRevokeTypeEnum, used by the item DTO conversion for its operate flag and
 * unrevoke reason.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.base.enums.ItemRevokeTypeEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class OperateRecordCovertUtils {

    public static String getItemRevokeFlag(StrokeRecordItemModel strokeRecordItemModel) {
        return getItemRevokeTypeEnum(strokeRecordItemModel).getOperate();
    }

    public static String getItemUnRevokeReason(StrokeRecordItemModel strokeRecordItemModel) {
        return getItemRevokeTypeEnum(strokeRecordItemModel).getReason();
    }

    public static ItemRevokeTypeEnum getItemRevokeTypeEnum(StrokeRecordItemModel strokeRecordItemModel) {
        // The combo check runs first, so an item that is both a combo and joined is reported as
        // COMBO_ITEM; only a non-combo joined item gets JOINED_ITEM.
        if (StringUtil.equals(strokeRecordItemModel.getItemType(), ItemTypeEnum.COMBO.getCode())) {
            return ItemRevokeTypeEnum.COMBO_ITEM;
        }
        else if (OrderItemHelper.isJoined(strokeRecordItemModel.getJoinItemType())) {
            return ItemRevokeTypeEnum.JOINED_ITEM;
        }
        else {
            return ItemRevokeTypeEnum.NORMAL;
        }
    }
}
