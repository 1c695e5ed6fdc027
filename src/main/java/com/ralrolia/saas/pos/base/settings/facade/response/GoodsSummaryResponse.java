/*
 * Returns two lists of the same element type, GoodsTicketOutletDTO: one is the goods summary and
 * the other the ticket outlets. Each list is stored and returned by reference, with no empty
 * default.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.print.GoodsTicketOutletDTO;

import java.util.List;

public class GoodsSummaryResponse {

    private List<GoodsTicketOutletDTO> goodsSummaryList;

    private List<GoodsTicketOutletDTO> ticketOutletList;

    public List<GoodsTicketOutletDTO> getTicketOutletList() {
        return ticketOutletList;
    }

    public void setTicketOutletList(List<GoodsTicketOutletDTO> ticketOutletList) {
        this.ticketOutletList = ticketOutletList;
    }

    public List<GoodsTicketOutletDTO> getGoodsSummaryList() {
        return goodsSummaryList;
    }

    public void setGoodsSummaryList(List<GoodsTicketOutletDTO> goodsSummaryList) {
        this.goodsSummaryList = goodsSummaryList;
    }
}
