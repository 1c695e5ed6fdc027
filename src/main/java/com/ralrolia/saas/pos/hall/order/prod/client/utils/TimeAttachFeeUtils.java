/*
 * Turns a stored timed service fee and its configured charging rule into display strings.
 * buildTimeAttacheFeeDetail copies one PosOrderAttachFeeDTO's time-fee record into a
 * TimeFeeDetailDTO: the total converted from fen to yuan, start time, valid and invalid durations,
 * closed invalid periods and per-segment descriptions. buildTimeFeeRuleDetail walks an
 * AdditionalFeeTimeRuleDTO in a fixed order: a timing-mode title, one entry per normal period from
 * buildTimeFeeRuleDesc, then one per surcharge period from buildAddFeeRuleDesc, then validity
 * sentences and effective date and week text. Durations are seconds, printed in minutes by
 * dividing by 60. The methods are static and share only the logger.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.business.model.common.enums.extracharge.ExtraAdditionRuleEnum;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.EffectiveTimeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDurationTierRuleDTO;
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
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.attachfee.TimeFeeInvalidTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.AttacheFeeInvalidTimeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttacheFeeDetailDTO;
import com.ralrolia.saas.pos.common.time.DateFormatUtils;
import com.ralrolia.saas.pos.common.util.AmountUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.FeeDetailDescDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务费 & 消费费工具类
 */
public class TimeAttachFeeUtils {

    /**
     * Uses the shared "ORDER_MODULE" category rather than this class's name, and is written
     * through LoggerAsynUtil only when an input is missing.
     */
    private static final Logger log = LoggerFactory.getLogger("ORDER_MODULE");


    /**
     * posAttachFee itself must be non-null because it is read before any check; a missing time-fee
     * record gives an empty detail object rather than null.
     */
    public static TimeFeeDetailDTO buildTimeAttacheFeeDetail(PosOrderAttachFeeDTO posAttachFee) {
        TimeAttachFeeDTO timeAttachFeeDTO = posAttachFee.getTimeAttachFee();
        TimeFeeDetailDTO timeFeeDetailDTO = new TimeFeeDetailDTO();

        if (timeAttachFeeDTO == null) {
            LoggerAsynUtil.info(log, "计时服务费详情为空，无法计算详情信息");
            // Returning here leaves every field unset, including the fee amount, which is only
            // filled once a time-fee record exists.
            return timeFeeDetailDTO;
        }

        //服务费总额
        timeFeeDetailDTO.setFeeAmountStr(AmountUtil.fen2Yuan(posAttachFee.getAttachTotalFee()));

        //开单时间
        if (timeAttachFeeDTO.getStartTime() != null) {
            // Without a start time, startTimeStr stays unset instead of holding a placeholder.
            timeFeeDetailDTO.setStartTimeStr(DateFormatUtils.format(timeAttachFeeDTO.getStartTime(), "yyyy/MM/dd HH:mm:ss"));
        }

        //计时时间
        timeFeeDetailDTO.setFeeTotalTimeStr(timeAttachFeeDTO.getValidTotalTime() > 0 ? TimeUtils.transSecondsTime(timeAttachFeeDTO.getValidTotalTime()) : "0");
        //异常单标识
        timeFeeDetailDTO.setTimeExceptionFlag(timeAttachFeeDTO.getTimeExceptionFlag());
        // The modified flag comes from the outer fee record, not from the time-fee record.
        timeFeeDetailDTO.setAttachFeeModifyFlag(posAttachFee.getModifiedFlag());
        // Zero or negative seconds become the literal "0" instead of being passed to TimeUtils,
        // matching the valid-time handling above.
        timeFeeDetailDTO.setInvalidTotalTime(timeAttachFeeDTO.getInvalidTotalTime() > 0 ? TimeUtils.transSecondsTime(timeAttachFeeDTO.getInvalidTotalTime()) : "0");

        // The invalid-time list is iterated without a null check, so the record must carry a list,
        // possibly empty.
        List<String> invalidTimeList = new ArrayList<>();
        //无效计时时段
        for (AttacheFeeInvalidTimeDTO timeDTO : timeAttachFeeDTO.getInvalidTimeList()) {
            // Periods with no end time are skipped, so the output lists only closed invalid
            // periods.
            if (timeDTO != null && timeDTO.getEndTime() != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(DateFormatUtils.format(timeDTO.getStartTime(), "yyyy/MM/dd HH:mm:ss"));
                builder.append("-");
                // When both ends fall on the same calendar date, the end is written as time only, giving
                // "start-HH:mm:ss(desc)". Otherwise the full end timestamp is written.
                if (DateFormatUtils.format(timeDTO.getStartTime(), "yyyy/MM/dd").equals(DateFormatUtils.format(timeDTO.getEndTime(), "yyyy/MM/dd"))) {
                    builder.append(DateFormatUtils.format(timeDTO.getEndTime(), "HH:mm:ss"));
                } else {
                    builder.append(DateFormatUtils.format(timeDTO.getEndTime(), "yyyy/MM/dd HH:mm:ss"));
                }
                builder.append("(");
                // The detail type code must resolve to a TimeFeeInvalidTypeEnum constant, because
                // its description is read directly from the lookup result.
                builder.append(TimeFeeInvalidTypeEnum.getByCode(timeDTO.getDetailType()).getDesc());
                builder.append(")");
                // Example: a period from 10:00:00 to 10:30:00 on one day is added as the full
                // start timestamp, then "-10:30:00", then the type description in parentheses.
                invalidTimeList.add(builder.toString());
            }
        }
        timeFeeDetailDTO.setInvalidTimeList(invalidTimeList);

        List<FeeDetailDescDTO> timeFeeDescList = new ArrayList<>();
        // A null or empty segment list still produces an empty list, so callers never receive null
        // here.
        if (CollectionUtil.isNotEmpty(timeAttachFeeDTO.getTimeFeeDetailList())) {
            for (TimeAttacheFeeDetailDTO item : timeAttachFeeDTO.getTimeFeeDetailList()) {
                FeeDetailDescDTO descDTO = new FeeDetailDescDTO();
                // Start and end are joined as stored with a spaced " - ", unlike the rule ranges
                // below, which use an unspaced "-".
                descDTO.setFeeTimeRange(item.getStartTime() + " - " + item.getEndTime());
                descDTO.setFeeDetailDesc(item.getDetailDesc());
                timeFeeDescList.add(descDTO);
            }
        }
        timeFeeDetailDTO.setFeeDetailList(timeFeeDescList);
        return timeFeeDetailDTO;
    }

    /**
     * A null rule gives an empty result; otherwise its timePeriod list and effectiveRule are read
     * without null checks, so both must be present. feeItem is optional: when it is null, the
     * validity date and week strings stay unset.
     */
    public static TimeFeeRuleDetailDTO buildTimeFeeRuleDetail(AdditionalFeeTimeRuleDTO timeRuleDTO, AdditionalFeeDTO feeItem) {
        TimeFeeRuleDetailDTO timeFeeRuleDetailDTO = new TimeFeeRuleDetailDTO();

        if (timeRuleDTO == null) {
            LoggerAsynUtil.info(log, "计时服务费规则为空，无法计算规则详情");
            return timeFeeRuleDetailDTO;
        }
        // A time type matching none of the three codes leaves the title unset. The delay title
        // divides seconds by 60 with integer division, so a delay of 900 prints 15.
        if (StringUtil.equals(ExtraChargeTimeTypeEnum.OPEN_TABLE_IMMEDIATELY.getCode(), timeRuleDTO.getTimeType())) {
            //开台即计时
            timeFeeRuleDetailDTO.setRuleTitle("开台即计时");
        } else if (StringUtil.equals(ExtraChargeTimeTypeEnum.OPEN_TABLE_DELAY.getCode(), timeRuleDTO.getTimeType())) {
            //开台指定时间
            timeFeeRuleDetailDTO.setRuleTitle("开台后" + (timeRuleDTO.getTimeDelay() / 60) + "分钟开始计时，允许手动开始计时");
        } else if (StringUtil.equals(ExtraChargeTimeTypeEnum.MANUAL.getCode(), timeRuleDTO.getTimeType())) {
            //手动计时
            timeFeeRuleDetailDTO.setRuleTitle("手动开始计时");
        }

        // One shared list receives normal periods first and then surcharge periods, each in
        // configuration order.
        timeFeeRuleDetailDTO.setFeeRuleList(new ArrayList<>());
        //构造普通时间段
        for (AdditionalFeeTimePeriodDTO periodDTO : timeRuleDTO.getTimePeriod()) {
            FeeDetailDescDTO descDTO = new FeeDetailDescDTO();
            descDTO.setFeeTimeRange(periodDTO.getStartTime() + "-" + periodDTO.getEndTime());
            descDTO.setFeeDetailDesc(buildTimeFeeRuleDesc(periodDTO));
            timeFeeRuleDetailDTO.getFeeRuleList().add(descDTO);
        }

        //构造加收时间段（如果加收规则为加收且加收时段不为空）
        ExtraAdditionInfoDTO additionInfoDTO = timeRuleDTO.getAdditionInfo();
        boolean isExistAddFeePeriod = false;
        // Surcharge entries appear only when addition info exists, its rule is the ADDITION code
        // and it has at least one period; the same flag later decides whether the surcharge
        // validity sentence is added.
        if (additionInfoDTO != null && StringUtil.equals(ExtraAdditionRuleEnum.ADDITION.getCode(), additionInfoDTO.getAdditionRule()) && CollectionUtil.isNotEmpty(additionInfoDTO.getAdditionTimePeriods())) {
            isExistAddFeePeriod = true;
        }

        if (isExistAddFeePeriod) {
            //遍历加收时间段
            for (ExtraAdditionTimePeriodDTO dtpo : additionInfoDTO.getAdditionTimePeriods()) {
                FeeDetailDescDTO descDTO = new FeeDetailDescDTO();
                descDTO.setFeeTimeRange(dtpo.getStartTime() + "-" + dtpo.getEndTime());
                descDTO.setFeeDetailDesc(buildAddFeeRuleDesc(dtpo));
                timeFeeRuleDetailDTO.getFeeRuleList().add(descDTO);
            }
        }

        //构造有效性规则
        AdditionalFeeTimeEffectiveRuleDTO effectiveRuleDTO = timeRuleDTO.getEffectiveRule();
        //首个计费段规则
        StringBuilder firstFeeDesc = new StringBuilder();
        // Free time is in seconds. Zero or less means the first segment is charged in full as soon
        // as timing starts; 300 prints 5 minutes free, and 90 prints 1 because the division
        // truncates.
        long firstChargePeriodFreeTime = effectiveRuleDTO.getFirstChargePeriodFreeTime();
        if (firstChargePeriodFreeTime <= 0) {
            firstFeeDesc.append("首个计费段开始计时即按整个计费段计费。");
        } else {
            firstFeeDesc.append("首个计费段不足")
                    .append(firstChargePeriodFreeTime / 60)
                    .append("分钟免费，达到后按整个计费段计费。");
        }
        StringBuilder afterFeeDesc = new StringBuilder();
        //后续计费段规则
        long suchChargePeriodFreeTime = effectiveRuleDTO.getSubsequentChargePeriodFreeTime();
        if (suchChargePeriodFreeTime <= 0) {
            afterFeeDesc.append("后续计费段开始计时即按整个计费段计费。");
        } else {
            afterFeeDesc.append("后续计费段不足")
                    .append(suchChargePeriodFreeTime / 60)
                    .append("分钟免费，达到后按整个计费段计费。");
        }

        // The surcharge sentence is appended to the subsequent-segment text rather than added as a
        // third entry, so validRuleList always holds exactly two strings.
        if (isExistAddFeePeriod) {
            //存在加收时段，补充加收有效性
            if (additionInfoDTO.getAdditionEffectRule() != null && additionInfoDTO.getAdditionEffectRule() != 0) {
                //加收按最小时长有效
                afterFeeDesc.append("加收时段不足")
                        .append(additionInfoDTO.getAdditionEffectRule() / 60)
                        .append("分钟不加收，达到后按整个计费段加收。");
            } else {
                // A null or zero effect rule means surcharge periods are charged in full from the
                // moment timing enters them.
                afterFeeDesc.append("加收时段开始计时即按整个计费段加收");
            }
        }
        // ImmutableList rejects null elements and any later change; both strings are built by
        // StringBuilder and are never null.
        timeFeeRuleDetailDTO.setValidRuleList(ImmutableList.of(firstFeeDesc.toString(), afterFeeDesc.toString()));

        //构造生效条件
        if (feeItem != null) {
            // The literal "ALL" effective-time type means the fee is always active, so no date
            // rule is read.
            if (StringUtil.equals(feeItem.getEffectiveTimeType(), "ALL")) {
                //永久生效
                timeFeeRuleDetailDTO.setValidDateStr("永久生效");
                timeFeeRuleDetailDTO.setValidWeekStr("全部");
            } else {
                // With no effective-time rule, both fields show "-" so the screen does not display
                // empty values.
                if (feeItem == null || feeItem.getEffectiveTimeRule() == null) {
                    timeFeeRuleDetailDTO.setValidDateStr("-");
                    timeFeeRuleDetailDTO.setValidWeekStr("-");
                } else {
                    EffectiveTimeRuleDTO effectiveTimeRule = feeItem.getEffectiveTimeRule();
                    // When the rule has no date range, validDateStr stays unset, but the week text
                    // is still built from the weekday list.
                    if (effectiveTimeRule.getEffectiveDate() != null) {
                        timeFeeRuleDetailDTO.setValidDateStr(effectiveTimeRule.getEffectiveDate().getStartDate() + "-" + effectiveTimeRule.getEffectiveDate().getEndDate());
                    }
                    timeFeeRuleDetailDTO.setValidWeekStr(TimeUtils.buildWeekDesc(effectiveTimeRule.getEffectiveWeeks()));
                }
            }
        }

        return timeFeeRuleDetailDTO;
    }

    /**
     * 加收费规则
     *
     * @param additionTimePeriodDTO
     * @return
     */
    private static String buildAddFeeRuleDesc(ExtraAdditionTimePeriodDTO additionTimePeriodDTO) {
        // A null surcharge period gives a null description, which becomes the entry's detail text.
        if (additionTimePeriodDTO == null) {
            return null;
        }
        // A null surcharge duration counts as zero and produces the configuration-error text
        // instead of a per-unit price.
        long unit = additionTimePeriodDTO.getAdditionTime() == null ? 0L : additionTimePeriodDTO.getAdditionTime();
        if (unit == 0) {
            return "加收计费配置错误，计费时长配置为0";
        }
        StringBuilder result = new StringBuilder();
        result.append("每");
        result.append(TimeUtils.transSecondsTime(unit));
        result.append("加收");
        result.append("¥");
        // A missing amount shows as 0. stripTrailingZeros with toPlainString prints 5.50 as 5.5
        // and 10.00 as 10 rather than 1E+1.
        BigDecimal amount = additionTimePeriodDTO.getAmount() == null ? BigDecimal.ZERO : additionTimePeriodDTO.getAmount();
        result.append(amount.stripTrailingZeros().toPlainString());
        return result.toString();
    }


    /**
     * 规则时段描述
     *
     * @param timePeriodDTO
     * @return
     */
    public static String buildTimeFeeRuleDesc(AdditionalFeeTimePeriodDTO timePeriodDTO) {
        // The text depends on the period's charge rule code: time-based, tiered or flat rate. Any
        // other code returns null at the end. For example, a time-based period with durationUnit
        // 1800 and priceUnit 3.00 gives the per-unit text for 1800 seconds followed by ¥3.
        if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.TIME_BASED.getCode(), timePeriodDTO.getChargeRule())) {
            //1、时长计费
            long timeUnit = timePeriodDTO.getTimeBasedChargeRule().getDurationUnit();
            // A zero unit returns the configuration-error text instead of a price for an empty
            // duration.
            if (timeUnit == 0) {
                return "时长计费配置错误，计费时长配置为0";
            }
            StringBuilder result = new StringBuilder();
            String timeDesc = TimeUtils.transSecondsTime(timeUnit);
            result.append("每");
            result.append(timeDesc);
            result.append("¥");
            result.append(timePeriodDTO.getTimeBasedChargeRule().getPriceUnit().stripTrailingZeros().toPlainString());
            return result.toString();
        }
        if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.TIERED.getCode(), timePeriodDTO.getChargeRule())) {
            //2、阶梯计费
            AdditionalFeeTieredChargeRuleDTO tieredRuleDTO = timePeriodDTO.getTieredChargeRule();
            StringBuilder result = new StringBuilder();
            // The counter marks the first printed tier for the opening prefix; later tiers are
            // preceded by a separator. Null tiers are skipped before the counter advances.
            int i = 0;
            for (AdditionalFeeDurationTierRuleDTO durationTierRuleDTO : tieredRuleDTO.getDurationTier()) {
                if (durationTierRuleDTO == null) {
                    continue;
                }
                // Seconds are split into whole hours and leftover minutes: 5400 gives 1 hour 30
                // minutes. A part equal to zero is omitted, so a tier under 60 seconds shows only
                // its price.
                long hours = durationTierRuleDTO.getDuration() / 60 / 60;
                long minutes = (durationTierRuleDTO.getDuration() / 60) % 60;
                if (i++ == 0) {
                    result.append("开始");
                } else {
                    result.append("；随后");
                }
                if (hours > 0) {
                    result.append(hours);
                    result.append("小时");
                }
                if (minutes > 0) {
                    result.append(minutes);
                    result.append("分钟");
                }
                result.append("¥");
                result.append(durationTierRuleDTO.getPrice().stripTrailingZeros().toPlainString());
            }
            // This separator is appended even when no tier was printed, so the text then begins
            // with it.
            result.append("；");
            AdditionalFeeOutOfLadderRuleDTO outOfLadderRuleDTO = tieredRuleDTO.getOutOfLadderRule();

            // The out-of-ladder rule must be present. Either it states that charging stops after
            // the last tier, or it adds a per-unit price whose duration is split into hours and
            // minutes the same way as the tiers.
            if (!outOfLadderRuleDTO.isChargeFee()) {
                result.append("超过后不再计费；");
            } else {
                AdditionalFeeTimeBasedChargeRuleDTO ruleDTO = outOfLadderRuleDTO.getTimeBasedChargeRule();
                long hours = (ruleDTO.getDurationUnit() / 60) / 60;
                long minutes = (ruleDTO.getDurationUnit() / 60) % 60;
                result.append("随后每");
                if (hours > 0) {
                    result.append(hours);
                    result.append("小时");
                }
                if (minutes > 0) {
                    result.append(minutes);
                    result.append("分钟");
                }
                result.append("¥");
                result.append(ruleDTO.getPriceUnit().stripTrailingZeros().toPlainString());
                result.append("；");
            }
            // With the RECHARGE after-period rule, the text ends by naming the period's start time
            // as the point where tiered charging restarts.
            if (StringUtil.equals(ExtraChargeTieredAfterPeriodRuleEnum.RECHARGE.getCode(), tieredRuleDTO.getRuleAfterPeriodLoop())) {
                //重新计费
                result.append(timePeriodDTO.getStartTime());
                result.append("后重新计费。");
            }
            return result.toString();
        } else if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.FLAT_RATE.getCode(), timePeriodDTO.getChargeRule())) {
            //3、一口价
            return "一口价¥" + timePeriodDTO.getFlatRateChargeRule().getPrice().stripTrailingZeros().toPlainString();
        }
        return null;
    }




}
