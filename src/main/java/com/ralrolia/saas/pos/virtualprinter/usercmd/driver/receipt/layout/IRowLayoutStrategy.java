package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.List;

/**
 * Splits one row description into printable rows that fit pageWidth; the layout context then
 * stamps every returned row with the description's id.
 */
public interface IRowLayoutStrategy {

    /**
     * 实现具体的行的排版拆分，将一个 rowDesc 的排版到多个 rowStandard
     *
     * @param rowDesc   行描述
     * @param pageWidth 页面宽度（单位：像素）
     * @return rowStandard 列表
     * @throws Exception 异常
     */
    List<ReceiptRow> layout(ReceiptRowDesc rowDesc, int pageWidth, boolean graphicalPrint) throws Exception;
}
