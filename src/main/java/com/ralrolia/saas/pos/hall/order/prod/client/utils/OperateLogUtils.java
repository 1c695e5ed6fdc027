/*
 * Builds the human-readable operation-log text for placed orders. genOperateLogFormBatchDTO puts
 * the order prefix in front of the batch digest. buildBatchItemDigest joins each batch's digest
 * from buildOrderItemDigest with the 、 separator. buildOrderItemDigest renders each non-deleted
 * item as an optional tag, its name, a waiting-call marker and a quantity. Both builders append a
 * separator after every piece and strip the last one through toStringWithSpilt, and any exception
 * turns the result into null rather than failing the caller.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.DeletedFlagEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.JoinItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.WaitCallStateEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.IPosOrderItem;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;

/**
 * 操作日志帮助类
 **/
public class OperateLogUtils {
    /**
     * 下单前缀
     */
    public static final String BATCH_ORDER_LOG_SHOW_TIPS = "下单：";
    /**
     * Brackets, separator, multiply sign and unit-price prefix are the pieces the item digest is
     * assembled from; the tag constants below are chosen by genJoinItem and genNameByFlag.
     */
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_BRACKET = ")";
    public static final String SPILT_CHAR = "、";
    public static final String MULTIPLY = "x";
    public static final String UNIT_PRICE_LOG_SHOW_TIPS = "单价￥";
    public static final String MULTI_EATING_ITEM_LOG_SHOW_MAIN_TIPS = "[多吃-主]";
    public static final String MULTI_EATING_ITEM_LOG_SHOW_JOINED_TIPS = "[子]";
    public static final String JOIN_ITEM_LOG_SHOW_MAIN_TIPS = "[拼-主]";
    public static final String JOIN_ITEM_LOG_SHOW_JOINED_TIPS = "[拼]";
    public static final String BUFFET_MEAL_VOUCHER_LOG_SHOW_TIPS = "[餐标]";
    public static final String OFFLINE_TEMPORARY_FLAG_TIPS = "[临]";
    public static final String BACK_SLASH = "/";

    public static String genOperateLogFormBatchDTO(List<DcOrderBatchDTO> orderBatchList) {
         try {
             // Empty input returns null, but a non-empty list whose batches yield no digest still
             // returns the bare prefix, since buildBatchItemDigest then returns an empty string.
             if (CollectionUtil.isEmpty(orderBatchList)) {
                 return null;
             }
             return BATCH_ORDER_LOG_SHOW_TIPS + buildBatchItemDigest(orderBatchList);
         } catch (Exception ex) {
             return null;
         }
    }

    /**
     * 构建批次商品摘要
     */
    public static String buildBatchItemDigest(List<DcOrderBatchDTO> orderBatchList) {
        try {
            if (CollectionUtil.isEmpty(orderBatchList)) {
                return null;
            }
            StringBuilder builder = new StringBuilder();

            for (DcOrderBatchDTO orderBatch : orderBatchList) {
                // Null batches and batches without items are skipped, and a batch whose item
                // digest is blank adds nothing, so no empty segment or doubled separator appears.
                if (orderBatch == null || CollectionUtil.isEmpty(orderBatch.getOrderItemList())) {
                    continue;
                }
                String batchItemOperateLog = buildOrderItemDigest(orderBatch.getOrderItemList());
                if (StringUtil.isNotBlank(batchItemOperateLog)) {
                    // 拼接
                    builder.append(batchItemOperateLog).append(SPILT_CHAR);
                }
            }
            // Example: batch digests "Ax2" and "Bx1" build "Ax2、Bx1、", and the trailing 、 is
            // removed to give "Ax2、Bx1".
            return toStringWithSpilt(builder);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 构建商品摘要
     */
    public static String buildOrderItemDigest(List<? extends IPosOrderItem> orderItems) {
        try {
            if (CollectionUtil.isEmpty(orderItems)) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (IPosOrderItem item : orderItems) {
                // Deleted items are left out of the log entirely.
                if (DeletedFlagEnum.isDeleted(item.getDeleted())) {
                    continue;
                }

                // 餐标 临 拼 子
                String nameIdentify = genNameByFlag(item);
                // At most one tag is prefixed, chosen by genNameByFlag; items with no tag start
                // directly with their name.
                if (StringUtil.isNotBlank(nameIdentify)) {
                    builder.append(nameIdentify);
                }

                builder.append(item.getItemName());
                // 等叫标识
                if (StringUtil.equals(WaitCallStateEnum.WAITING_CALL.getCode(), item.getWaitCallState())) {
                    builder.append("（").append("等叫").append("）");
                }
                
                // Double-unit weighed dishes show both quantities instead of a price: order unit
                // num 1.50 and item num 3.000 become "1.5" + order unit name + "/3" + unit name.
                // stripTrailingZeros().toPlainString() drops the zeros without switching to
                // exponent form.
                if (item.isDoubleUnitWeighDish()) {
                    // 双单位称重 不展示单价
                    builder.append(item.getOrderUnitNum().stripTrailingZeros().toPlainString())
                            .append(item.getOrderUnitName()).append(BACK_SLASH)
                            .append(item.getItemNum().stripTrailingZeros().toPlainString())
                            .append(item.getUnitName()).append(SPILT_CHAR);

                } else {
                    // Other items show xN, so item num 2.00 renders as "x2"; time-period items
                    // also show the unit price from MoneyUtil.f2y in brackets when a price is set.
                    builder.append(MULTIPLY).append(item.getItemNum().stripTrailingZeros().toPlainString());
                    // 时价商品输出单价
                    if (item.isTimePeriod()) {
                        if (item.getItemPrice() != null) {
                            builder.append(LEFT_BRACKET)
                                    .append(UNIT_PRICE_LOG_SHOW_TIPS)
                                    .append(MoneyUtil.f2y(item.getItemPrice()))
                                    .append(RIGHT_BRACKET);
                        }
                    }
                    builder.append(SPILT_CHAR);
                }

            }
            // Each item ends with 、 and the last one is stripped here, so "Ax2、" becomes "Ax2".
            return toStringWithSpilt(builder);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * In-place variant of toStringWithSpilt: removes one trailing 、 from the builder and returns
     * nothing; an empty builder is left as is.
     */
    public static void formatOperateLog(StringBuilder builder) {
        if (builder.length() <= 0) {
            return;
        }
        if (StringUtil.endWith(builder, SPILT_CHAR)) {
            // 去除末尾的分隔符
            builder.deleteCharAt(builder.length() - 1);
        }
    }

    /**
     * Removes a single trailing 、 (one char, so deleteCharAt is enough) and returns the text; an
     * empty builder returns an empty string, not null.
     */
    public static String toStringWithSpilt(StringBuilder builder) {
        if (builder.length() <= 0) {
            return builder.toString();
        }
        if (StringUtil.endWith(builder, SPILT_CHAR)) {
            // 去除末尾的分隔符
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * The buffet meal voucher tag wins over every join or temporary tag, since it returns before
     * genJoinItem is consulted.
     */
    private static String genNameByFlag(IPosOrderItem item) {
        // 餐标
        if (item.isBuffetMealVoucher()) {
            return BUFFET_MEAL_VOUCHER_LOG_SHOW_TIPS;
        }
        // 多吃、拼配、临
        return genJoinItem(item);
    }

    /**
     * 多吃、拼配、临
     */
    private static String genJoinItem(IPosOrderItem item) {
        // Checks run in a fixed order: mixed main, mixed joined, multi-eating main, multi-eating
        // joined, then offline temporary. The first match decides the single tag, and null means
        // no tag.
        if (JoinItemTypeEnum.isMixedMainItem(item.getJoinItemType())) {
            return JOIN_ITEM_LOG_SHOW_MAIN_TIPS;
        }
        if (JoinItemTypeEnum.isMixedJoinedItem(item.getJoinItemType())) {
            return JOIN_ITEM_LOG_SHOW_JOINED_TIPS;
        }
        if (JoinItemTypeEnum.isMultiEatingMainItem(item.getJoinItemType())) {
            return MULTI_EATING_ITEM_LOG_SHOW_MAIN_TIPS;
        }
        if (JoinItemTypeEnum.isMultiEatingJoinedItem(item.getJoinItemType())) {
            return MULTI_EATING_ITEM_LOG_SHOW_JOINED_TIPS;
        }
        // 临时商品
        if (YesOrNoEnum.isTrue(item.getOfflineTemporaryFlag())) {
            return OFFLINE_TEMPORARY_FLAG_TIPS;
        }
        return null;
    }

}
