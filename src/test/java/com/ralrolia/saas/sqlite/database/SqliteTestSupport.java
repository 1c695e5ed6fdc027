package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.component.android.AndroidContextHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;

/**
 * Opens a pool on a fresh SQLite file in a temporary folder, the way the KDS local server does
 * (a KDS_LS context held by LocalServerSpringHolder, the Android context for the data source).
 */
public final class SqliteTestSupport {

    private SqliteTestSupport() {
    }

    public static SqLiteConnPool newPool() throws Exception {
        File dir = Files.createTempDirectory("kds-sqlite").toFile();
        dir.deleteOnExit();
        if (LocalServerSpringHolder.get() == null) {
            AbstractLocalServerSpringContext context = new AbstractLocalServerSpringContext() {
            };
            context.setContainerType(ContainerTypeEnum.KDS_LS);
            context.setDbPath(dir.getAbsolutePath());
            context.setFilePath(dir.getAbsolutePath());
            LocalServerSpringHolder.setLocalServerSpringContext(context);
        }
        AndroidContextHolder.set(RuntimeEnvironment.getApplication());
        // pools are cached by name for the whole process, so every test gets its own file
        String dbName = "test-" + UUID.randomUUID() + ".db";
        return SQLitePoolManager.createSQLiteConnPool(dir.getAbsolutePath(), dbName, true);
    }
}
