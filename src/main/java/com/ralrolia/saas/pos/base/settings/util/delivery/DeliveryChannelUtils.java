/*
 * Filters partner shop business records down to enabled delivery entries whose source maps to one
 * of four whitelisted sources. The single static method checks each record in turn and keeps the
 * matches in input order, returning the same record objects in a new list.
 */
package com.ralrolia.saas.pos.base.settings.util.delivery;

import com.ralrolia.saas.pos.base.settings.dto.setting.PartnerShopBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizSourceEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizTypeEnum;
import com.ralrolia.saas.pos.base.settings.repository.enmus.StatusFlagEnums;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 外卖渠道工具类
 */
public class DeliveryChannelUtils {

    /**
     * 外卖渠道白名单
     */
    private static final List<PartnerShopBizSourceEnum> SUPPORT_CHANNEL = Arrays.asList(
            PartnerShopBizSourceEnum.DATA,
            PartnerShopBizSourceEnum.SHUN_FENG,
            PartnerShopBizSourceEnum.FENGNIAO_PAOTUI,
            PartnerShopBizSourceEnum.FENGNIAO_V3
    );


    /**
     * 获取支持的外卖渠道，约束：状态启用、外卖、渠道在支持列表中
     *
     * @param list 全部外卖渠道
     * @return 已启用外卖渠道
     */
    public static List<PartnerShopBizInfoDTO> filterDeliveryChannel(List<PartnerShopBizInfoDTO> list) {


        // When CollectionUtil judges the input empty, the immutable Collections.emptyList is
        // returned, so callers must not add to the result in that case.
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyList();
        }
        List<PartnerShopBizInfoDTO> res = new ArrayList<>(list.size());
        for (PartnerShopBizInfoDTO info : list) {
            if (info == null) {
                continue;
            }
            // Both flags must match STAT_ENABLE: statusFlag is compared with its value as is, and
            // enableFlag with that value's toString, so enableFlag must hold the string form.
            // Objects.equals makes a null flag fail the check rather than throw.
            if (!Objects.equals(info.getStatusFlag(), StatusFlagEnums.STAT_ENABLE.getValue())) {
                continue;
            }
            if (!Objects.equals(info.getEnableFlag(), StatusFlagEnums.STAT_ENABLE.getValue().toString())) {
                continue;
            }
            if (!Objects.equals(info.getBizType(), PartnerShopBizTypeEnum.DELIVERY.getDeliveryValue())) {
                continue;
            }
            // A source that does not map to an enum gives null and is dropped; a mapped source
            // outside SUPPORT_CHANNEL is dropped as well.
            PartnerShopBizSourceEnum sourceEnum = PartnerShopBizSourceEnum.getEnumByDeliveryValue(info.getSource());
            if (sourceEnum != null && SUPPORT_CHANNEL.contains(sourceEnum)) {
                res.add(info);
            }

        }
        return res;

    }
}
