/*
 * Groups combo cookbook dishes with dish entries that pair stock sync data and cookbook data, for
 * batch handling. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BatchDishStockModel implements Serializable {

    private List<CookbookDishModel> comboDishList;
    private List<DishStockCookbookDishModel> dishModelList;

}
