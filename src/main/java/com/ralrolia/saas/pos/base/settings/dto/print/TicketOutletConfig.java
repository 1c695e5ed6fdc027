/*
 * Spring component that keeps two in-memory lists of the options a ticket outlet can support:
 * delivery types and order sources. Each entry is built from an enum constant's code and
 * description. Both lists start empty and are filled by init after the bean is constructed. The
 * getters hand out the live lists, so a caller that adds or removes entries changes what every
 * later caller sees; the setters swap in a replacement list.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.pos.base.settings.enums.print.DeliveryTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so under the default singleton scope one shared instance backs
 * every injection point.
 */
@Component
public class TicketOutletConfig {

    List<SupportDeliveryTypeDTO> supportDeliveryTypes = new ArrayList<>();

    List<SupportOrderSourceDTO> supportOrderSources = new ArrayList<>();

    /**
     * Carries two PostConstruct annotations from different packages. init only appends and never
     * clears, so each run adds another full set of entries to both lists.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {

        // Four delivery types, added in this order; consumers of the list see them in the same
        // order.
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.HERE.getCode(), DeliveryTypeEnum.HERE.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.DELIVERY.getCode(), DeliveryTypeEnum.DELIVERY.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.PICK_UP.getCode(), DeliveryTypeEnum.PICK_UP.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.PACK.getCode(), DeliveryTypeEnum.PACK.getDesc()));

        // Nine order sources; each DTO carries only the enum constant's code and description, not
        // the constant itself.
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.POS.getCode(), OrderSourceEnum.POS.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.K_MOBILE.getCode(), OrderSourceEnum.K_MOBILE.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.TINY_APP.getCode(), OrderSourceEnum.TINY_APP.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.ELEME_TAKEOUT.getCode(), OrderSourceEnum.ELEME_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.JINGDONG_TAKEOUT.getCode(), OrderSourceEnum.JINGDONG_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.DOUYIN_TAKEOUT.getCode(), OrderSourceEnum.DOUYIN_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.MEITUAN_TAKEOUT.getCode(), OrderSourceEnum.MEITUAN_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.OPEN_PLATFORM.getCode(), OrderSourceEnum.OPEN_PLATFORM.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.THIRD.getCode(), OrderSourceEnum.THIRD.getDesc()));
    }

    public List<SupportDeliveryTypeDTO> getSupportDeliveryTypes() {
        return supportDeliveryTypes;
    }

    /**
     * Replaces the list reference outright; any later init run would append to this new list.
     */
    public void setSupportDeliveryTypes(List<SupportDeliveryTypeDTO> supportDeliveryTypes) {
        this.supportDeliveryTypes = supportDeliveryTypes;
    }

    public List<SupportOrderSourceDTO> getSupportOrderSources() {
        return supportOrderSources;
    }

    public void setSupportOrderSources(List<SupportOrderSourceDTO> supportOrderSources) {
        this.supportOrderSources = supportOrderSources;
    }
}
