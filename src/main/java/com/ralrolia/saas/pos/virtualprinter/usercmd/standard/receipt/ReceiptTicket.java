/*
 * Describes a whole receipt: its width, whether it prints as an image, its rows, and an optional
 * background that supplies padding. Ticket height is the sum of the row heights, each cut to an
 * int, plus the top and bottom padding when a background is set. The padding getters return 0 when
 * there is no background, so callers need no null check.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票信息
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptTicket {


    /**
     * 小票宽度
     */
    private int ticketWidth;

    /**
     * 是否图像方式打印小票
     */
    private boolean graphicalPrintMode;


    /**
     * 小票行list
     */
    private List<ReceiptRow> receiptRowList;


    /**
     * 小票的背景，包含留白、边框等信息
     */
    private DecorateBackground background;


    /**
     * 获取图像打印宽度，与小票宽度相同
     */
    public int getTicketGraphicalWidth() {
        return  ticketWidth;
    }

    /**
     * 获取小票高度
     */
    public double getTicketHeight() {
        // A null or empty row list gives 0 before any padding is added, even when a background is
        // set.
        if (CollectionUtil.isEmpty(receiptRowList)) {
            return 0;
        }

        // The sum is an int, so each row's fraction is dropped before adding; rows 24.7 and 18.4
        // high give 24 + 18 = 42, not 43.
        int height = 0;
        for (ReceiptRow row : receiptRowList) {
            // 每行的高度取整
            height += (int) row.getRowContentHeight();
        }
        if (background != null) {
            height = height + background.getPaddingTop() + background.getPaddingBottom();
        }
        return height;
    }


    public int getPaddingLeft() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingLeft();
    }


    public int getPaddingRight() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingRight();
    }


    public int getPaddingTop() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingTop();
    }


    public int getPaddingBottom() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingBottom();
    }
}
