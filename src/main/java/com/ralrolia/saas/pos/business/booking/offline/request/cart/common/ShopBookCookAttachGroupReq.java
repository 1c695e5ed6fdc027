/*
 * Pairs a cook attach group ID with the individual cook attach items chosen from that group.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok-generated equals covers both fields, with list order significant.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ShopBookCookAttachGroupReq {

    /**
     * 沟汁分组ID
     */
    private String cookAttachGroupId;

    /**
     * 具体沟汁项
     */
    private List<ShopBookCookAttachReq> cookAttachList;

}
