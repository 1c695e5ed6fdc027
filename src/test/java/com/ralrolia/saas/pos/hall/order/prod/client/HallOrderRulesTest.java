/*
 * Exercises the hall-order integrity validator and the time-fee text builders on orders and fee
 * rules built by the private helpers. Each order from dinnerOrder is a dinner-format order on
 * table t1 with one batch holding one item from item, whose quantity and fee fields agree, so it
 * passes until a test breaks one field. assertRejected then runs the validator and requires a
 * CommonBizException whose message contains a given fragment. The fee test builds a tiered period
 * and a full time rule and compares the exact texts TimeAttachFeeUtils produces.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrolia.saas.business.model.common.enums.extracharge.ExtraAdditionRuleEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDurationTierRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeFlatRateChargeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeOutOfLadderRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTieredChargeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeBasedChargeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeEffectiveRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimePeriodDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ExtraAdditionInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ExtraAdditionTimePeriodDTO;
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTieredAfterPeriodRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeChargeRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeTypeEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderBatchDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.FeeDetailDescDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.TimeAttachFeeUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.validator.OrderInfoIntegrityValidator;
import com.ralrolia.saas.pos.hall.order.prod.client.validator.OrderIntegrityValidateSceneEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The hall order rules on orders built here: the order-integrity validators and the time fee texts.
 */
public class HallOrderRulesTest {

    @Test
    public void dinnerOrderPassesAndRepeatedItemIdFails() {
        OrderInfo order = dinnerOrder(item("i1", "sku1"));
        // A null scene runs the default checks; this must return without throwing, showing the
        // unmodified order is valid.
        OrderInfoIntegrityValidator.validate(order, null);

        // the same orderItemId in a second batch breaks the order
        order.getDcOrderBatchList().add(batch(item("i1", "sku1")));
        // Both batches now hold i1, so the duplicate check across batches rejects the order.
        assertRejected(order, null, "orderItemId不能重复");
    }

    @Test
    public void comboChildCountMustFollowParentAndQrPushSkipsSkuChecks() {
        PosOrderItemDTO combo = item("i1", "sku1");
        PosOrderItemDTO child = item("i2", "sku2");
        // The child counts 1 per parent portion and claims 1 in total, but the parent has itemNum
        // 2, so 1 × 2 = 2 differs from 1 and the order is rejected.
        child.setSingleItemNum(BigDecimal.ONE);
        child.setItemNum(BigDecimal.ONE);
        child.setTotalFee(1000L);
        combo.setOrderItemPackageList(new ArrayList<>(Collections.singletonList(child)));
        assertRejected(dinnerOrder(combo), null, "乘以Parent份数不等于ItemNum");

        // Now 1 × 2 = 2 matches, and 2000 fen agrees with two at 1000, so the only fault left is
        // the missing skuId.
        child.setItemNum(new BigDecimal("2"));
        child.setTotalFee(2000L);
        child.setSkuId(null);
        assertRejected(dinnerOrder(combo), null, "skuId不能为空");
        // The same order passes under the QR push scene, so that scene skips the skuId check on
        // combo children.
        OrderInfoIntegrityValidator.validate(dinnerOrder(combo), OrderIntegrityValidateSceneEnum.QR_PUSH_ORDER.getCode());
    }

    @Test
    public void parentWithoutItemNumIsRejectedBeforeItsChildrenAreMultiplied() {
        PosOrderItemDTO combo = item("i1", "sku1");
        // With no parent itemNum the child's singleItemNum has nothing to multiply by; the
        // expected message shows the validator rejects the parent first rather than failing on the
        // null.
        combo.setItemNum(null);
        PosOrderItemDTO child = item("i2", "sku2");
        child.setSingleItemNum(BigDecimal.ONE);
        combo.setOrderItemPackageList(new ArrayList<>(Collections.singletonList(child)));
        assertRejected(dinnerOrder(combo), null, "商品itemNum不能为空");
    }

    @Test
    public void tieredAndAdditionRulesAreDescribed() {
        AdditionalFeeTimePeriodDTO tiered = new AdditionalFeeTimePeriodDTO();
        tiered.setStartTime("10:00");
        tiered.setChargeRule(ExtraChargeTimeChargeRuleEnum.TIERED.getCode());
        AdditionalFeeTieredChargeRuleDTO tiers = new AdditionalFeeTieredChargeRuleDTO();
        // 5400 s and 3600 s become the first two segments of the text, 1 hour 30 minutes at 10.5
        // and then 1 hour at 8; the null tier in between contributes nothing, and trailing zeros
        // of the prices are dropped.
        tiers.setDurationTier(Arrays.asList(tier(5400, "10.50"), null, tier(3600, "8.00")));
        AdditionalFeeOutOfLadderRuleDTO outOfLadder = new AdditionalFeeOutOfLadderRuleDTO();
        outOfLadder.setChargeRule(ExtraChargeTimeChargeRuleEnum.TIME_BASED.getCode());
        // Past the last tier, time is charged per 1800 s unit at 5.00, which the text renders as
        // each 30 minutes at 5.
        AdditionalFeeTimeBasedChargeRuleDTO perUnit = new AdditionalFeeTimeBasedChargeRuleDTO();
        perUnit.setDurationUnit(1800);
        perUnit.setPriceUnit(new BigDecimal("5.00"));
        outOfLadder.setTimeBasedChargeRule(perUnit);
        tiers.setOutOfLadderRule(outOfLadder);
        // RECHARGE makes the text end by restarting the charge after the period's start time,
        // 10:00.
        tiers.setRuleAfterPeriodLoop(ExtraChargeTieredAfterPeriodRuleEnum.RECHARGE.getCode());
        tiered.setTieredChargeRule(tiers);
        assertEquals("开始1小时30分钟¥10.5；随后1小时¥8；随后每30分钟¥5；10:00后重新计费。",
                TimeAttachFeeUtils.buildTimeFeeRuleDesc(tiered));

        AdditionalFeeTimePeriodDTO flat = new AdditionalFeeTimePeriodDTO();
        flat.setStartTime("10:00");
        flat.setEndTime("22:00");
        // A flat-rate period from 10:00 to 22:00 at 30.00, rendered as one price of 30 for that
        // range.
        flat.setChargeRule(ExtraChargeTimeChargeRuleEnum.FLAT_RATE.getCode());
        AdditionalFeeFlatRateChargeRuleDTO flatRule = new AdditionalFeeFlatRateChargeRuleDTO();
        flatRule.setPrice(new BigDecimal("30.00"));
        flat.setFlatRateChargeRule(flatRule);
        AdditionalFeeTimeRuleDTO rule = new AdditionalFeeTimeRuleDTO();
        // The MANUAL time type decides the detail's rule title checked below.
        rule.setTimeType(ExtraChargeTimeTypeEnum.MANUAL.getCode());
        rule.setTimePeriod(Collections.singletonList(flat));
        AdditionalFeeTimeEffectiveRuleDTO effective = new AdditionalFeeTimeEffectiveRuleDTO();
        // 600 s of free time on later periods appears in the second valid-rule sentence as 10
        // minutes.
        effective.setSubsequentChargePeriodFreeTime(600);
        rule.setEffectiveRule(effective);
        ExtraAdditionInfoDTO addition = new ExtraAdditionInfoDTO();
        addition.setAdditionRule(ExtraAdditionRuleEnum.ADDITION.getCode());
        // An addition effect of 300 s appears in the same sentence as 5 minutes.
        addition.setAdditionEffectRule(300L);
        // Two addition periods over 22:00 to 02:00: 1800 s at 12.50 gives a surcharge of 12.5 per
        // 30 minutes, and a null addition time is reported as a configuration error with a
        // duration of 0 rather than skipped.
        addition.setAdditionTimePeriods(Arrays.asList(additionPeriod(1800L, "12.50"), additionPeriod(null, "1")));
        rule.setAdditionInfo(addition);

        TimeFeeRuleDetailDTO detail = TimeAttachFeeUtils.buildTimeFeeRuleDetail(rule, null);
        assertEquals("手动开始计时", detail.getRuleTitle());
        // Three entries: the one time period first, then one per addition period in list order.
        assertEquals(3, detail.getFeeRuleList().size());
        assertDesc(detail.getFeeRuleList().get(0), "10:00-22:00", "一口价¥30");
        assertDesc(detail.getFeeRuleList().get(1), "22:00-02:00", "每30分钟加收¥12.5");
        assertDesc(detail.getFeeRuleList().get(2), "22:00-02:00", "加收计费配置错误，计费时长配置为0");
        assertEquals(Arrays.asList("首个计费段开始计时即按整个计费段计费。",
                "后续计费段不足10分钟免费，达到后按整个计费段计费。加收时段不足5分钟不加收，达到后按整个计费段加收。"),
                detail.getValidRuleList());
    }

    private static void assertRejected(OrderInfo order, String scene, String message) {
        // fail throws an AssertionError, which the catch below does not take, so an order that
        // passes fails the test.
        try {
            OrderInfoIntegrityValidator.validate(order, scene);
            fail("expected rejection: " + message);
        } catch (CommonBizException e) {
            // Matches by fragment, so the message may carry more text around it; the actual
            // message is shown on failure.
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    private static void assertDesc(FeeDetailDescDTO desc, String range, String text) {
        assertEquals(range, desc.getFeeTimeRange());
        assertEquals(text, desc.getFeeDetailDesc());
    }

    private static OrderInfo dinnerOrder(PosOrderItemDTO item) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setBusinessFormat(BusinessFormatEnum.DINNER.getCode());
        orderDTO.setTableId("t1");
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderDTO(orderDTO);
        // A mutable list, so a test can add a second batch to it; Collections.singletonList alone
        // would reject the add.
        orderInfo.setDcOrderBatchList(new ArrayList<>(Collections.singletonList(batch(item))));
        return orderInfo;
    }

    private static DcOrderBatchDTO batch(PosOrderItemDTO item) {
        DcOrderBatchDTO batch = new DcOrderBatchDTO();
        batch.setOrderBatch(new PosOrderBatchDTO());
        batch.setOrderItemList(new ArrayList<>(Collections.singletonList(item)));
        return batch;
    }

    /** Two of a 10-yuan dish (prices in fen). */
    private static PosOrderItemDTO item(String orderItemId, String skuId) {
        // The fields agree with one another, 2 × 1000 = 2000 for both totalFee and actualFee with
        // promoFee 0, which is what lets the unmodified order pass.
        PosOrderItemDTO item = new PosOrderItemDTO();
        item.setOrderItemId(orderItemId);
        item.setCartItemId("c-" + orderItemId);
        item.setItemType(ItemTypeEnum.SINGLE.getCode());
        item.setSkuId(skuId);
        item.setSkuUuid("u-" + skuId);
        item.setSkuCode("code-" + skuId);
        item.setItemCategoryId("cat1");
        item.setItemCategoryName("热菜");
        item.setUnitId("unit1");
        item.setUnitName("份");
        item.setItemNum(new BigDecimal("2"));
        item.setItemPrice(1000L);
        item.setItemOriginPrice(1000L);
        item.setTotalFee(2000L);
        item.setActualFee(2000L);
        item.setPromoFee(0L);
        return item;
    }

    private static AdditionalFeeDurationTierRuleDTO tier(long seconds, String price) {
        AdditionalFeeDurationTierRuleDTO tier = new AdditionalFeeDurationTierRuleDTO();
        // Duration in seconds, as the tier texts in the fee test show: 5400 becomes 1 hour 30
        // minutes.
        tier.setDuration(seconds);
        tier.setPrice(new BigDecimal(price));
        return tier;
    }

    private static ExtraAdditionTimePeriodDTO additionPeriod(Long seconds, String amount) {
        ExtraAdditionTimePeriodDTO period = new ExtraAdditionTimePeriodDTO();
        period.setStartTime("22:00");
        period.setEndTime("02:00");
        // Seconds per surcharge unit; null is passed on purpose to produce the configuration-error
        // text.
        period.setAdditionTime(seconds);
        period.setAmount(new BigDecimal(amount));
        return period;
    }
}
