/*
 * One titled group of dishes on a ticket; DishTicketModel can hold a list of these again, forming
 * a nested tree.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class CategoryTicketModel {

    private String title;

    private List<DishTicketModel> dishList;

    public String getTitle() {
        return title;
    }

    public List<DishTicketModel> getDishList() {
        return dishList;
    }
}
