/*
 * Sorts a task's unfulfilled items in place. A local comparator wraps each item in a
 * FulfillSortBaseModel and takes its order from FulfillSortUtil.unMakeItemCompare.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.util.FulfillSortUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UnFulfillItemSort {

    /**
     * The list must be mutable, and getItemCreateTime() must be non-null for every item because it
     * is dereferenced unconditionally.
     */
    public void sort(List<TaskUnFulfillItemModel> itemList) {
        class UnFulfillItemComparator implements Comparator<TaskUnFulfillItemModel> {

            @Override
            public int compare(TaskUnFulfillItemModel model1, TaskUnFulfillItemModel model2) {
                // The conditional mixes long and null, so its type is Long: the millis are boxed,
                // and a missing serving time stays null instead of falling back to create time.
                FulfillSortBaseModel sort1 = new FulfillSortBaseModel(
                    model1.getItemCreateTime().getTime(), model1.getUrgingDishFlag(),
                    model1.getExpeditedState(),
                    model1.getServingTime() != null ? model1.getServingTime().getTime() : null,
                    model1.getWarnLimit(), model1.getOutTimeLimit(),
                    model1.getServingStatus());
                FulfillSortBaseModel sort2 = new FulfillSortBaseModel(
                    model2.getItemCreateTime().getTime(), model2.getUrgingDishFlag(),
                    model2.getExpeditedState(),
                    model2.getServingTime() != null ? model2.getServingTime().getTime() : null,
                    model2.getWarnLimit(), model2.getOutTimeLimit(), model2.getServingStatus());

                return FulfillSortUtil.unMakeItemCompare(sort1, sort2);
            }
        }
        // The comparator has no fields, so a fresh instance per call yields the same order.
        Collections.sort(itemList, new UnFulfillItemComparator());
    }
}
