/*
 * Checks two things about the goods module: that running the SQLite upgrade helper over the listed
 * entity classes, on a pool from newPool, creates one table per class and gives the stock table
 * its expected columns, and that a dish model merges a repeated mutual-exclusion property. The
 * table check reads names back through the private names helper, which runs a query and collects
 * the name column of each returned row.
 */
package com.ralrolia.saas.pos.goods.entity;

import static com.ralrolia.saas.sqlite.database.SqliteTestSupport.newPool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolia.saas.pos.goods.common.enums.ExclusionPropTypeEnum;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookCategoryDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookComboDetailDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookDishAttachPropDetailDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookDishDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookDishSideDetailDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookDishSkuDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.CookbookMutualExclusionDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.DishCategoryDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.DishDictDetailDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.DishDictGroupDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.DishUnitDO;
import com.ralrolia.saas.pos.goods.entity.cookbook.PlatformGoodsDO;
import com.ralrolia.saas.pos.goods.entity.lock.SyncDownLockDO;
import com.ralrolia.saas.pos.goods.entity.stock.DishStockDO;
import com.ralrolia.saas.pos.goods.entity.stock.StockOperateRecordDO;
import com.ralrolia.saas.pos.goods.entity.supply.SupplyDishConfigDO;
import com.ralrolia.saas.pos.goods.entity.supply.SupplyDishStockFlowDO;
import com.ralrolia.saas.pos.goods.entity.sync.DishSyncRecordDO;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionProp;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.SQLiteExecuteHelper;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The goods entities of the POS contracts create their tables through the sqlite
 * framework's upgrade helper, on a fresh database file the way the KDS local server opens one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoodsTablesTest {

    @Test
    public void upgradeCreatesEveryGoodsTable() throws Exception {
        // Nineteen entity classes; the same list drives both the upgrade and the check below, so
        // an entity added here is both created and verified.
        List<Class<?>> entities = Arrays.asList(CookbookDO.class, CookbookCategoryDO.class, CookbookDishDO.class,
                CookbookDishSkuDO.class, CookbookComboDetailDO.class, CookbookDishSideDetailDO.class,
                CookbookDishAttachPropDetailDO.class, CookbookMutualExclusionDO.class, DishCategoryDO.class,
                DishDictGroupDO.class, DishDictDetailDO.class, DishUnitDO.class, PlatformGoodsDO.class,
                SyncDownLockDO.class, DishStockDO.class, StockOperateRecordDO.class, SupplyDishConfigDO.class,
                SupplyDishStockFlowDO.class, DishSyncRecordDO.class);
        SqLiteConnPool pool = newPool();
        // Must run before any query below, since the tables only exist after it.
        SqLiteUpgradeHelper.upgradeDatabase(pool, entities);

        // sqlite_master lists every table in the file, so tables the framework creates for itself
        // may appear too; the loop only requires each entity's table to be among them.
        Set<String> tables = names(pool, "SELECT name FROM sqlite_master WHERE type='table'");
        for (Class<?> entity : entities) {
            // The expected name comes from the same helper the framework uses to derive table
            // names, so the check holds however an entity's table is named.
            String table = SqLiteDdlHelper.getTableNameForClass(entity);
            assertTrue(table + " missing from " + tables, tables.contains(table));
        }
        Set<String> columns = names(pool, "PRAGMA table_info('dish_stock')");
        // containsAll allows extra columns; only these five must be present, and the message shows
        // the actual column set on failure.
        assertTrue(columns.toString(), columns.containsAll(Arrays.asList("dish_stock_id", "dish_sku_id",
                "dish_stock_decimal", "fail_count", "shop_id")));
    }

    @Test
    public void sameMutualExclusionPropIsMergedNotAddedTwice() {
        CookbookDishModel dish = new CookbookDishModel();
        // Two props with the same id p1 and the same SPEC type code; the second call must be
        // folded into the first, leaving one entry.
        dish.addMutualExclusionProp(new MutualExclusionProp("p1", ExclusionPropTypeEnum.SPEC.getCode()));
        dish.addMutualExclusionProp(new MutualExclusionProp("p1", ExclusionPropTypeEnum.SPEC.getCode()));
        assertEquals(1, dish.getMutualExclusions().size());
    }

    private static Set<String> names(SqLiteConnPool pool, String sql) {
        Set<String> names = new HashSet<>();
        // Each row comes back as a Map keyed by column name, hence the cast; the HashSet drops any
        // duplicate names.
        for (Object row : SQLiteExecuteHelper.executeQuerySql(pool, sql, Map.class)) {
            names.add((String) ((Map) row).get("name"));
        }
        return names;
    }
}
