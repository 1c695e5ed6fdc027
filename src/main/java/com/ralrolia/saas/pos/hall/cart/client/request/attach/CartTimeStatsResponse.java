/*
 * Returns time-based fee statistics for a cart: a list of table time-fee entries and when the
 * amount next changes. Lombok's @Data generates the accessors, equals and hashCode. The
 * hand-written toString replaces the generated one.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.attach;

import com.ralrolia.saas.pos.hall.cart.client.request.dto.attache.TableTimeStatsTimeFeeDTO;

import lombok.Data;

import java.util.List;

@Data
public class CartTimeStatsResponse {
    /**
     * 金额下次变更时间
     */
    private Long amountNextChangeTime;

    /**
     * 购物车包厢时间统计信息
     */
    private List<TableTimeStatsTimeFeeDTO> timeFeeList;

    // toString lists the fields in a different order than equals/hashCode
    @Override
    public String toString() {
        // Calls the getters rather than reading the fields, so a subclass override of either
        // getter shows up in the output.
        return "CartTimeStatsResponse(timeFeeList=" + getTimeFeeList() + ", amountNextChangeTime="
                + getAmountNextChangeTime() + ")";
    }
}
