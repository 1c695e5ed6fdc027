/*
 * Holds what an order can choose for invoicing: a list of invoice records and a list of invoice
 * option enum values. Both lists are set and read through plain accessors with no checks. Each
 * list is stored by reference and stays null until its setter is called.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceOptionEnums;

import java.util.List;

/**
 * 订单可选择发票的列表
 */
public class InvoiceEnableOptionResult {

    /** 发票列表 */
    private List<InvoiceDTO> invoiceDTOs;

    /** 发票选项 */
    private List<InvoiceOptionEnums> invoiceOptionEnums;

    /**
     * Get 发票列表
     *
     * @return invoiceDTOs 发票列表
     */
    public List<InvoiceDTO> getInvoiceDTOs() {
        return invoiceDTOs;
    }

    /**
     * Set 发票列表
     *
     * @param invoiceDTOs 发票列表
     */
    public void setInvoiceDTOs(List<InvoiceDTO> invoiceDTOs) {
        this.invoiceDTOs = invoiceDTOs;
    }

    /**
     * Get 发票选项
     *
     * @return invoiceOptionEnums 发票选项
     */
    public List<InvoiceOptionEnums> getInvoiceOptionEnums() {
        return invoiceOptionEnums;
    }

    /**
     * Set 发票选项
     *
     * @param invoiceOptionEnums 发票选项
     */
    public void setInvoiceOptionEnums(List<InvoiceOptionEnums> invoiceOptionEnums) {
        this.invoiceOptionEnums = invoiceOptionEnums;
    }

    @Override
    public String toString() {
        // Builds the text from each list's own toString. A list that was never set prints as null,
        // and elements print however their classes render them.
        return "InvoiceEnableOptionResult{" + "invoiceDTOs=" + invoiceDTOs + ", invoiceOptionEnums=" + invoiceOptionEnums + '}';
    }
}
