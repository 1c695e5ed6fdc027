/*
 * Queries and flag helpers over an OrderInfo, its batches and items, its promo details and its
 * order DTO. Item queries flatten the DcOrderBatchDTO list, skipping null or empty batches. Batch
 * checks look at fulfilment, pay timing and reverse flags. Promo helpers read and write Y flags in
 * each detail's ext map, and order-source checks combine order type with request source. Most
 * entry points return an empty list or false for null input, but the reservation helpers require a
 * non-null OrderInfo and OrderDTO.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderPromoDetailExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderMakeModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderMakeStatusEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.PayTimeModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.MapExtUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderInfoUtils {

    /**
     * 查询所有批次下的商品
     */
    public static List<PosOrderItemDTO> queryAllOrderItem(OrderInfo orderInfo) {
        // Flattens every batch's items into one new list in batch order; null input or no batches
        // yields an immutable empty list, so callers must not add to it in that case.
        if (orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())) {
            return Collections.emptyList();
        }
        List<PosOrderItemDTO> allItemList = new ArrayList<>();

        for (DcOrderBatchDTO orderBatch : orderInfo.getDcOrderBatchList()) {
            if (orderBatch == null || CollectionUtil.isEmpty(orderBatch.getOrderItemList())) {
                continue;
            }
            // Items are added as they are, including deleted, reversed and net dishes; use
            // queryAllNotNetOrderItem to drop net dishes.
            allItemList.addAll(orderBatch.getOrderItemList());
        }

        return allItemList;
    }

    /**
     * 查询所有非网菜商品
     */
    public static List<PosOrderItemDTO> queryAllNotNetOrderItem(OrderInfo orderInfo) {
        if (orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())) {
            return Collections.emptyList();
        }
        List<PosOrderItemDTO> allItemList = new ArrayList<>();

        for (DcOrderBatchDTO orderBatch : orderInfo.getDcOrderBatchList()) {
            if (orderBatch == null || CollectionUtil.isEmpty(orderBatch.getOrderItemList())) {
                continue;
            }

            for(PosOrderItemDTO posOrderItemDTO : orderBatch.getOrderItemList()){
                // Only isNetDish decides exclusion; reversed or deleted items still pass through.
                if(posOrderItemDTO.isNetDish()){
                    continue;
                }

                allItemList.add(posOrderItemDTO);
            }
        }

        return allItemList;
    }
    /**
     * 是否有保账优惠
     */
    public static boolean hasKeepAccountActivity(List<PosOrderPromoDetailDTO> posOrderPromoDetailList) {
        // True when at least one promo detail carries the keep-accounts flag; null or empty input
        // gives false.
        List<PosOrderPromoDetailDTO> keepAccountActivityList = queryKeepAccountActivity(posOrderPromoDetailList);
        return CollectionUtil.isNotEmpty(keepAccountActivityList);
    }

    /**
     * 获取保账优惠
     */
    public static List<PosOrderPromoDetailDTO> queryKeepAccountActivity(List<PosOrderPromoDetailDTO> posOrderPromoDetailList) {
        // Always returns a mutable list, empty when there is no input or no flagged detail, so
        // callers need no null check.
        List<PosOrderPromoDetailDTO> keepAccountActivityList = new ArrayList<>();
        if (CollectionUtil.isEmpty(posOrderPromoDetailList)) {
            return keepAccountActivityList;
        }

        for (PosOrderPromoDetailDTO posOrderPromoDetail : posOrderPromoDetailList) {
            if (isKeepAccountActivity(posOrderPromoDetail)) {
                // 是保账优惠
                keepAccountActivityList.add(posOrderPromoDetail);
            }
        }
        return keepAccountActivityList;
    }

    public static boolean isKeepAccountActivity(PosOrderPromoDetailDTO posOrderPromoDetail) {
        if (posOrderPromoDetail == null || posOrderPromoDetail.getExtMap() == null) {
            return false;
        }
        // Reads the KEEP_ACCOUNTS_PROMO key from the ext map and lets YesOrNoEnum.isTrue decide; a
        // null detail or null map gives false before the lookup.
        String value = posOrderPromoDetail.getExtMap().get(OrderPromoDetailExtKeyEnum.KEEP_ACCOUNTS_PROMO.getKey());
        return YesOrNoEnum.isTrue(value);
    }

    public static boolean ifMergeItemSharePromo(PosOrderPromoDetailDTO posOrderPromoDetail) {
        if (posOrderPromoDetail == null) {
            return false;
        }
        // Unlike isKeepAccountActivity, this reads through MapExtUtils.getValue and requires the
        // value to equal the Y code exactly.
        String value = MapExtUtils.getValue(posOrderPromoDetail.getExtMap(), OrderPromoDetailExtKeyEnum.MERGE_PROMO_ITEM_SHARE_FLAG.getKey());
        return YesOrNoEnum.Y.getCode().equals(value);
    }

    /**
     * Marks every non-null detail in the list with the merge-item-share flag; it pairs with
     * ifMergeItemSharePromo, which reads the same key back.
     */
    public static void markMergeItemSharePromoFlag(List<PosOrderPromoDetailDTO> posOrderPromoDetailList) {
        if (CollectionUtil.isEmpty(posOrderPromoDetailList)) {
            return;
        }
        for (PosOrderPromoDetailDTO posOrderPromoDetail : posOrderPromoDetailList) {
            markMergeItemSharePromoFlag(posOrderPromoDetail);
        }
    }

    public static void markMergeItemSharePromoFlag(PosOrderPromoDetailDTO posOrderPromoDetail) {
        if (posOrderPromoDetail == null) {
            return;
        }
        // The map returned by MapExtUtils.putValue is stored back on the detail, so the flag
        // persists whatever map instance putValue returns.
        posOrderPromoDetail.setExtMap(
                MapExtUtils.putValue(
                        posOrderPromoDetail.getExtMap(),
                        OrderPromoDetailExtKeyEnum.MERGE_PROMO_ITEM_SHARE_FLAG.getKey(),
                        YesOrNoEnum.Y.getCode()
                )
        );
    }

    /**
     * 是否是预定 下单
     */
    public static boolean ifReservationOrder(OrderInfo orderInfo) {
        // No null checks here: orderInfo and its OrderDTO must be non-null, and the reservation
        // flag counts only when it equals the Y code.
        String ifResercationFlag = MapExtUtils.getValue(orderInfo.getOrderDTO().getExtMap(), OrderExtKeyEnum.ORDER_RESERVATION_FLAG.getKey());
        return YesOrNoEnum.Y.getCode().equals(ifResercationFlag);
    }

    public static PosOrderReservationDTO getPosOrderReservationDTO(OrderInfo orderInfo) {
        // The reservation is stored as a JSON string under ORDER_RESERVATION_DTO and parsed with
        // fastjson; a blank or missing value yields null.
        String reservationDTOInfoStr = MapExtUtils.getValue(orderInfo.getOrderDTO().getExtMap(), OrderExtKeyEnum.ORDER_RESERVATION_DTO.getKey());
        if (StringUtils.isBlank(reservationDTOInfoStr)) {
            return null;
        }
        return JSON.parseObject(reservationDTOInfoStr, new TypeReference<PosOrderReservationDTO>(){});
    }

    /**
     * 订单中是否有履约批次
     */
    public static boolean isHasFulfillBatch(OrderInfo orderInfo) {
        if (orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())) {
            return false;
        }
        for (DcOrderBatchDTO dcOrderBatch : orderInfo.getDcOrderBatchList()) {
            // Batches without an inner order batch are skipped before isHasFulfillBatch is asked,
            // so they never count as fulfilled.
            if (dcOrderBatch == null || dcOrderBatch.getOrderBatch() == null) {
                continue;
            }
            if (dcOrderBatch.isHasFulfillBatch()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有履约且为后付的批次
     */
    public static boolean isHasFulfillAndAfterPayBatch(OrderInfo orderInfo) {
        if (orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())) {
            return false;
        }
        for (DcOrderBatchDTO dcOrderBatch : orderInfo.getDcOrderBatchList()) {
            if (dcOrderBatch == null || dcOrderBatch.getOrderBatch() == null) {
                continue;
            }
            // Both conditions must hold on the same batch: a fulfilled pre-pay batch plus an
            // unfulfilled after-pay batch gives false.
            if (dcOrderBatch.isHasFulfillBatch()
                    && PayTimeModeEnum.AFTER_PAY.getCode().equals(dcOrderBatch.getOrderBatch().getPayTimeMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True at the first unfulfilled batch holding an item whose reverse flag is not Y. For
     * example, an unfulfilled batch with two reversed items is passed over, and a later
     * unfulfilled batch with one live item returns true. Fulfilled batches never count.
     */
    public static boolean isHasNotFulfillBatch(OrderInfo orderInfo) {
        if (orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())) {
            return false;
        }
        for (DcOrderBatchDTO batch : orderInfo.getDcOrderBatchList()) {
            if (batch == null || batch.getOrderBatch() == null) {
                continue;
            }
            if (CollectionUtil.isEmpty(batch.getOrderItemList())) {
                continue;
            }
            if (batch.isHasFulfillBatch()) {
                continue;
            }
            // 是未履约批次，判断未退商品是否存在
            for (PosOrderItemDTO item : batch.getOrderItemList()) {
                if (StringUtil.equals(item.getReverseFlag(), YesOrNoEnum.Y.getCode())) {
                    // 退菜
                    continue;
                }
                // 存在有效商品
                return true;
            }
        }
        return false;
    }

    public static boolean isScanCodeMakeOrderAndUnFinished(OrderInfo orderInfo) {
        // Short-circuit order keeps a null orderInfo or OrderDTO at false; an order make status
        // that is null or anything other than the FINISHED code counts as unfinished.
        return !(orderInfo == null || orderInfo.getOrderDTO() == null)
                && OrderMakeModeEnum.isScanCodeMake(orderInfo.getOrderDTO().getOrderMakeMode())
                && !OrderMakeStatusEnum.FINISHED.getCode().equals(orderInfo.getOrderDTO().getOrderMakeStatus());
    }

    /**
     * 是否是第三方线上点餐的单
     */
    public static boolean ifThirdOnlineOrder(OrderInfo orderInfo) {
        // True when either source check matches; both require the FOR_HERE order type, so an order
        // from those sources with another order type is not counted.
        return ifMeiTuanOnlineOrder(orderInfo) || ifDouYinOnlineOrder(orderInfo);
    }

    /**
     * OrderDTO overload with the same rule, for callers that hold only the order DTO.
     */
    public static boolean ifThirdOnlineOrder(OrderDTO orderDTO) {
        return ifMeiTuanOnlineOrder(orderDTO) || ifDouYinOnlineOrder(orderDTO);
    }

    /**
     * 是否是美团线上点餐的单
     */
    public static boolean ifMeiTuanOnlineOrder(OrderInfo orderInfo) {
        // The OrderInfo overloads only null-guard and delegate to the OrderDTO versions, which
        // hold the actual rule.
        if (orderInfo == null || orderInfo.getOrderDTO() == null) {
            return false;
        }
        return ifMeiTuanOnlineOrder(orderInfo.getOrderDTO());
    }

    public static boolean ifMeiTuanOnlineOrder(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return false;
        }
        boolean result = false;

        // Matches only when the order type equals the FOR_HERE code and the order source equals
        // the MEITUAN_APP request source code.
        if (StringUtil.equals(OrderTypeEnum.FOR_HERE.getCode(), orderDTO.getOrderType())
            && StringUtil.equals(RequestSourceEnum.MEITUAN_APP.getCode(), orderDTO.getOrderSource())
        ) {
            result = true;
        }
        return result;
    }
    /**
     * 是否是抖音线上点餐的单
     */
    public static boolean ifDouYinOnlineOrder(OrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.getOrderDTO() == null) {
            return false;
        }
        return ifDouYinOnlineOrder(orderInfo.getOrderDTO());
    }
    public static boolean ifDouYinOnlineOrder(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return false;
        }
        boolean result = false;
        // Same rule as ifMeiTuanOnlineOrder, but with the DOUYIN_APP source code.
        if (StringUtil.equals(OrderTypeEnum.FOR_HERE.getCode(), orderDTO.getOrderType())
                && StringUtil.equals(RequestSourceEnum.DOUYIN_APP.getCode(), orderDTO.getOrderSource())
        ) {
            result = true;
        }
        return result;
    }

    /**
     * Batch-list overload of queryAllOrderItem with the same flattening and the same immutable
     * empty list for empty input.
     */
    public static List<PosOrderItemDTO> queryAllOrderItem(List<DcOrderBatchDTO> orderBatchDTOList) {
        if (CollectionUtil.isEmpty(orderBatchDTOList)) {
            return Collections.emptyList();
        }
        List<PosOrderItemDTO> allItemList = new ArrayList<>();

        for (DcOrderBatchDTO orderBatch : orderBatchDTOList) {
            if (orderBatch == null || CollectionUtil.isEmpty(orderBatch.getOrderItemList())) {
                continue;
            }
            allItemList.addAll(orderBatch.getOrderItemList());
        }

        return allItemList;
    }
}
