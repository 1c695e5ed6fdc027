package com.ralrolia.saas.kds.processor.printer.sort;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 传菜单小票SPU排序
 * PassTicketItemSort
 */
@Component
public class PassTicketItemSort {

    /**
     * 方法用于根据商品包装名称和商品名称对订单项模型列表进行排序。
     * 当两个订单项的包装名称都不为空时先比较包装名称，
     * 若未比较包装名称或包装名称相同，则比较商品名称。
     *
     * @param list 需要被排序的订单项模型列表
     */
    public void sort(List<OrderItemModel> list) {
        // Pack names are compared only when both items have a non-blank one. An item without a pack
        // name comes before one that has it; otherwise the items are ordered by SPU name alone.
        class ItemComparator implements Comparator<OrderItemModel> {
            @Override
            public int compare(OrderItemModel m1, OrderItemModel m2) {
                int result = 0;
                boolean hasPack1 = StringUtil.isNotBlank(m1.getPackName());
                boolean hasPack2 = StringUtil.isNotBlank(m2.getPackName());
                if (hasPack1 && hasPack2) {
                    result = StringUtil.compare(m1.getPackName(), m2.getPackName(), true);
                } else if (hasPack1 != hasPack2) {
                    result = hasPack1 ? 1 : -1;
                }
                return result == 0 ? StringUtil.compare(m1.getSpuName(), m2.getSpuName(), true) : result;
            }
        }
        // The list is sorted in place. Items with equal names keep their input order because the
        // sort is stable.
        Collections.sort(list, new ItemComparator());
    }

}
