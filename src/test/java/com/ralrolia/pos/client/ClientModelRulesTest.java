/*
 * Checks rules the client model classes carry themselves, with no Android runtime or network
 * involved. Enum lookups must return the very same constant, as checked by assertSame. Error-code
 * enums must not repeat a code. A week time period must match weekdays numbered Monday-first.
 * Device and must-order rule objects must survive a Java serialization round trip with equals
 * intact.
 */
package com.ralrolia.pos.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceGroupDTO;
import com.ralrolia.pos.client.domain.DeviceManufacturerDTO;
import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.client.domain.DeviceScreenTypeDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.domain.DeviceUsageDTO;
import com.ralrolia.pos.client.enums.IntelligentPrinterModeEnum;
import com.ralrolia.pos.client.enums.ValidEnum;
import com.ralrolia.pos.order.manage.offline.dto.enums.OrderPromoSummaryLabelEnum;
import com.ralrolia.pos.promoprod.client.enums.AbilitySceneEnum;
import com.ralrolia.saas.business.model.common.enums.BusinessChainModelEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.BuffetRefundDepositStrategyEnum;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.EffectiveDateSyncDto;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.EffectiveTimeRuleSyncDto;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.EffectiveTimeSyncDto;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.error.bill.SettleErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.HallErrorCode;
import com.ralrolia.saas.pos.goods.common.error.GoodsErrorCode;
import com.ralrolia.saas.pos.goods.model.associate.DateTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.associate.WeekTimePeriodModel;
import com.ralrolia.saas.kds.base.enums.basic.SyncStatusEnum;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.Test;

/**
 * The client models' own rules: enum lookups by code, name or value, error codes unique within their enum, the weekday
 * of a week time period, and the Java serialization of a device record and of a must-order effective time rule.
 */
public class ClientModelRulesTest {

    @Test
    public void lookupsReturnTheirOwnConstants() {
        assertSame(IntelligentPrinterModeEnum.SMART, IntelligentPrinterModeEnum.getByCode("2"));
        assertSame(ValidEnum.VALID, ValidEnum.valueOf((byte) 1));
        assertSame(OrderPromoSummaryLabelEnum.PRIVATE_PAY_MEMBER, OrderPromoSummaryLabelEnum.getByCode("PRIVATE_PAY_MEMBER"));
        assertSame(SyncStatusEnum.LOADING, SyncStatusEnum.getByName("LOADING"));
        assertSame(BusinessChainModelEnum.SHOP_CUSTOM_COUPON, BusinessChainModelEnum.getByCode("SHOP_CUSTOM_COUPON"));
        // The strategy lookup takes an int, so 2 must map to CASH_WAY.
        assertSame(BuffetRefundDepositStrategyEnum.CASH_WAY, BuffetRefundDepositStrategyEnum.getBuffetDepositStrategyEnum(2));
        Set<String> codes = new HashSet<>();
        for (AbilitySceneEnum scene : AbilitySceneEnum.values()) {
            // Set.add returns false on a repeated code, so each AbilitySceneEnum code must be
            // non-empty and unique; the constant's name is the failure message.
            assertTrue(scene.name(), !scene.getCode().isEmpty() && codes.add(scene.getCode()));
        }
    }

    @Test
    public void errorCodesAreUniqueWithinTheirEnum() {
        for (LevelErrorCode[] errors : new LevelErrorCode[][] {SettleErrorCode.values(), HallErrorCode.values(), GoodsErrorCode.values()}) {
            // The set is renewed for each enum, so the same code may appear in two different
            // enums; only repeats within one enum fail.
            Set<String> codes = new HashSet<>();
            for (LevelErrorCode error : errors) {
                assertTrue(error.toString(), codes.add(error.getCode()));
            }
        }
    }

    @Test
    public void weekPeriodMatchesMondayAsOneAndSundayAsSevenWhereTheWeekStartsOnMonday() {
        Locale locale = Locale.getDefault();
        // The default locale is set to GERMANY, whose week starts on Monday, and restored in
        // finally so other tests keep their own.
        Locale.setDefault(Locale.GERMANY);
        try {
            WeekTimePeriodModel week = new WeekTimePeriodModel();
            // Weekday 1 with 00:00–23:59 must match noon on the first calendar day built below,
            // which is a Monday; weekday 7 must match noon on the Sunday six days later.
            week.setWeeks(Collections.singletonList(1));
            week.setStartTime("00:00");
            week.setEndTime("23:59");
            DateTimePeriodModel period = new DateTimePeriodModel();
            period.setWeekTimePeriodModelList(Collections.singletonList(week));
            // GregorianCalendar months are zero-based, hence Calendar.JANUARY rather than the
            // number 1.
            assertNotNull(period.queryTimePeriod(new GregorianCalendar(2024, Calendar.JANUARY, 1, 12, 0).getTime()));
            week.setWeeks(Collections.singletonList(7));
            assertNotNull(period.queryTimePeriod(new GregorianCalendar(2024, Calendar.JANUARY, 7, 12, 0).getTime()));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void deviceWithGroupAndModelSerializes() throws Exception {
        DeviceDTO device = new DeviceDTO();
        device.setDeviceId("d1");
        DeviceGroupDTO group = new DeviceGroupDTO();
        group.setGroupId("g1");
        device.setDeviceGroup(group);
        DeviceModelDetailDTO model = new DeviceModelDetailDTO();
        model.setDeviceType(new DeviceTypeDTO());
        model.setDeviceManufacture(new DeviceManufacturerDTO());
        model.setDeviceOsType(new DeviceOsTypeDTO());
        model.setDeviceUsageList(Collections.singletonList(new DeviceUsageDTO()));
        device.setDeviceModel(model);
        device.setDeviceScreenTypeDTO(new DeviceScreenTypeDTO());

        // roundtrip serializes and deserializes the device. An equal copy requires every nested
        // DTO to be Serializable and to compare by value in equals.
        assertEquals(device, SerializationUtils.roundtrip(device));
    }

    @Test
    public void effectiveTimeRuleWithDateRangeAndTimesSerializes() {
        EffectiveTimeRuleSyncDto rule = new EffectiveTimeRuleSyncDto();
        EffectiveDateSyncDto range = new EffectiveDateSyncDto();
        range.setStartDate("2024-01-01");
        rule.setEffectiveDateDto(range);
        rule.setEffectiveTimes(Collections.singletonList(new EffectiveTimeSyncDto()));

        // Only the date range and the list of times are compared, each through equals.
        EffectiveTimeRuleSyncDto copy = SerializationUtils.roundtrip(rule);
        assertEquals(range, copy.getEffectiveDateDto());
        assertEquals(rule.getEffectiveTimes(), copy.getEffectiveTimes());
    }
}
