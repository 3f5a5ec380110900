/*
 * Sets up the app's Room database. It lists the nine tables for change tracking, builds the SQLite
 * open helper and hands out the five DAO objects on demand. The open helper's delegate has several
 * jobs. It creates every table plus room_master_table on a new database and drops the nine tables
 * on request. On each open it checks every table against an expected column layout, stopping at
 * the first mismatch. onOpen stores the database in mDatabase and starts the invalidation tracker
 * before forwarding to callbacks. Each DAO getter caches its instance in a volatile field using
 * double-checked locking on this object.
 */
package com.ixvano.android.dhealthcare.data.database;

import android.content.Context;

import androidx.databinding.MigrationUtils;
import androidx.room.RoomDatabase$ArrayOutOfBoundsException;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration$ArrayOutOfBoundsException;
import androidx.sqlite.db.SupportSQLiteOpenHelper$ParseException;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import app.crypto.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import app.data.dao.MissionDao;
import app.data.dao.MissionDaoImpl;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.StepCountDao;
import app.data.dao.StepCountDaoImpl;
import app.data.dao.TroubleDao;
import app.data.dao.TroubleDaoImpl;
import app.data.dao.VitalDao;
import app.data.dao.VitalUpdateDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.sqlite.schema.TableInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema lives in createAllTables and is repeated column by column in onValidateSchema, which
 * compares the live tables with the layouts built there. Keep the two in step, along with the drop
 * list and the tracker's table list.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached StepCountDaoImpl, null until the first getStepCountDao call; volatile so the unlocked
     * fast-path read in that getter sees a fully constructed object.
     */
    public volatile StepCountDaoImpl stepCountDao;

    /**
     * Cached VitalUpdateDao returned by getVitalDao, filled lazily in the same double-checked way
     * as the other DAO fields.
     */
    public volatile VitalUpdateDao vitalDao;

    /**
     * Cached TroubleDaoImpl for getTroubleDao, null until first use and then reused for the life
     * of this database object.
     */
    public volatile TroubleDaoImpl troubleDao;

    /**
     * Cached ReminderDaoImpl for getReminderDao, created at most once under the lock on this
     * object.
     */
    public volatile ReminderDaoImpl reminderDao;

    /**
     * Cached MissionDaoImpl for getMissionDao; volatile for the same fast-path read as the other
     * DAO fields.
     */
    public volatile MissionDaoImpl missionDao;

    /**
     * Registers the nine tables for change tracking; the two empty maps mean there are no shadow
     * tables and no views to resolve. The names repeat those created in createAllTables, so
     * observers of a newly added table are not notified unless it is listed here too.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        try {
            HashMap hashMap = new HashMap(0);
            HashMap hashMap2 = new HashMap(0);
            return new InvalidationTracker(this, hashMap, hashMap2, "step_counts", "aggregate_step_counts", "manual_step_counts", "vital_updates", "step_goals", "troubles", "reminders", "missions", "success_missions");
        } catch (AppDatabaseException e) {
            return null;
        }
    }

    /**
     * Builds the SupportSQLiteOpenHelper in two stages. First a RoomOpenHelper wraps the schema
     * delegate below. Then a Configuration carries the database name from the
     * DatabaseConfiguration and that RoomOpenHelper as callback, and the configured factory turns
     * it into the helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration inputContentInfoWrapper) {
        try {
            // schema version 12
            RoomOpenHelper roomOpenHelper = new RoomOpenHelper(inputContentInfoWrapper, new RoomOpenHelper.Delegate(12) {

                @Override
                public void createAllTables(SupportSQLiteDatabase sqlDatabase) {
                    // Every statement uses IF NOT EXISTS, so on a file that already has a table,
                    // that table and its rows are left as they are.
                    try {
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `step_counts` (`measured_at` TEXT NOT NULL, `step_count` INTEGER NOT NULL, `device_type` TEXT NOT NULL, `is_sent` INTEGER NOT NULL, PRIMARY KEY(`measured_at`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `aggregate_step_counts` (`measured_at` TEXT NOT NULL, `step_count` INTEGER NOT NULL, `data_unit` TEXT NOT NULL, PRIMARY KEY(`measured_at`))");
                        // manual_step_counts is keyed by key rather than measured_at, so several
                        // manual entries can share one measured_at value.
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `manual_step_counts` (`measured_at` TEXT NOT NULL, `step_count` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vital_updates` (`data_type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`data_type`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `step_goals` (`measured_at` TEXT NOT NULL, `goal_steps` INTEGER NOT NULL, PRIMARY KEY(`measured_at`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `troubles` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `select` INTEGER, `display_order` INTEGER, PRIMARY KEY(`id`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`requestCode` INTEGER NOT NULL, `time` TEXT, `flag` INTEGER, PRIMARY KEY(`requestCode`))");
                        // Composite key (mission_id, date): one mission_id can be stored once per
                        // date, so "m1" on two different dates gives two rows, while a second
                        // insert of "m1" on the same date collides.
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `missions` (`mission_id` TEXT NOT NULL, `mission_type` INTEGER NOT NULL, `record_type` INTEGER, `apl_scheme` TEXT, `func_mission` TEXT, `cond` REAL, `date` TEXT NOT NULL, `is_sent` INTEGER NOT NULL, PRIMARY KEY(`mission_id`, `date`))");
                        // Keyed by (mission_id, mission_success_date), so a mission can hold one
                        // success row per success date; the separate date column is not part of
                        // the key.
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `success_missions` (`mission_id` TEXT NOT NULL, `mission_name` TEXT NOT NULL, `mission_type` INTEGER, `mission_success_date` TEXT NOT NULL, `date` TEXT NOT NULL, `is_shown` INTEGER NOT NULL, PRIMARY KEY(`mission_id`, `mission_success_date`))");
                        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // room_master_table keeps a single row under a fixed id; INSERT OR REPLACE
                        // overwrites that row on a repeated call instead of adding a second. The
                        // stored hash is kept identical to the first hash given to the
                        // RoomOpenHelper constructor.
                        sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3d98f14e16115ea2b5f9d00d7ec04c4')");
                    } catch (AppDatabaseException unused) {
                    }
                }

                // Drops the same nine tables createAllTables makes, in the same order;
                // room_master_table is left in place.
                @Override
                public void dropAllTables(SupportSQLiteDatabase sqlDatabase) {
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `step_counts`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `aggregate_step_counts`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `manual_step_counts`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `vital_updates`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `step_goals`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `troubles`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `reminders`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `missions`");
                    sqlDatabase.execSQL("DROP TABLE IF EXISTS `success_missions`");
                    AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                    List list = appDatabase_Impl.mCallbacks;
                    // A null mCallbacks list skips the loop; each entry is visited without any of
                    // its methods being called.
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            appDatabase_Impl.mCallbacks.get(i).getClass();
                        }
                    }
                }

                // Walks mCallbacks once per entry without invoking any callback method; a null
                // list means nothing is done.
                @Override
                public void onCreate(SupportSQLiteDatabase sqlDatabase) {
                    AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                    List list = appDatabase_Impl.mCallbacks;
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            appDatabase_Impl.mCallbacks.get(i).getClass();
                            try {
                                Intrinsics.checkNotNullParameter(sqlDatabase, "db");
                            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
                            }
                        }
                    }
                }

                // Order matters: mDatabase is set first, then the invalidation tracker is
                // initialised on that same database, and only after that does each callback's
                // onOpen run in list order. Callbacks therefore see a database whose change
                // tracking is already in place.
                @Override
                public void onOpen(SupportSQLiteDatabase sqlDatabase) {
                    AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                    try {
                        appDatabase_Impl.mDatabase = sqlDatabase;
                    } catch (AppDatabaseException unused) {
                    }
                    RuntimeException runtimeException;
                    try {
                        try {
                            Intrinsics.checkNotNullParameter(sqlDatabase, "db");
                            appDatabase_Impl.internalInitInvalidationTracker(sqlDatabase);
                        } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                            runtimeException = e;
                        }
                    } catch (AppDatabaseException e) {
                        runtimeException = e;
                    }
                    // mCallbacks is read from the outer instance; a null list means no callbacks
                    // and the loop is skipped.
                    List list = AppDatabase_Impl.this.mCallbacks;
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            AppDatabase_Impl.this.mCallbacks.get(i).onOpen(sqlDatabase);
                        }
                    }
                }

                @Override
                public void onPostMigrate() {
                }

                // Passes the database to MigrationUtils.prepareForMigration through the
                // onPreMigrate hook; the matching onPostMigrate does nothing.
                @Override
                public void onPreMigrate(SupportSQLiteDatabase sqlDatabase) {
                    MigrationUtils.prepareForMigration(sqlDatabase);
                }

                // Checks the nine tables one at a time in creation order. For each it builds the
                // expected columns with no foreign keys or indices, reads the live TableInfo and
                // compares the two. The first inequality returns an invalid result whose text
                // names the table and entity class and prints the expected and found layouts, and
                // later tables are not checked. Only when all nine match is a valid result with a
                // null message returned.
                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase sqlDatabase) {
                    try {
                        final HashMap hashMap = new HashMap(4);
                        // Column arguments line up with the CREATE statement. The first number is
                        // the column's position in the PRIMARY KEY (0 outside it, 1 here), and the
                        // final flag is true for NOT NULL columns.
                        hashMap.put("measured_at", new TableInfo.Column(1, 1, "measured_at", "TEXT", null, true));
                        hashMap.put("step_count", new TableInfo.Column(0, 1, "step_count", "INTEGER", null, true));
                        hashMap.put("device_type", new TableInfo.Column(0, 1, "device_type", "TEXT", null, true));
                        hashMap.put("is_sent", new TableInfo.Column(0, 1, "is_sent", "INTEGER", null, true));
                        TableInfo tableInfo = new TableInfo("step_counts", hashMap, new HashSet(0), new HashSet(0));
                        final TableInfo read = TableInfo.read(sqlDatabase, "step_counts");
                        if (!tableInfo.equals(read)) {
                            // Returning here skips every later table, so a mismatch in step_counts
                            // hides any mismatch further down.
                            return new RoomOpenHelper.ValidationResult("step_counts(com.ixvano.android.dhealthcare.data.database.entities.StepCountRecord).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
                        }
                        final HashMap hashMap2 = new HashMap(3);
                        hashMap2.put("measured_at", new TableInfo.Column(1, 1, "measured_at", "TEXT", null, true));
                        hashMap2.put("step_count", new TableInfo.Column(0, 1, "step_count", "INTEGER", null, true));
                        hashMap2.put("data_unit", new TableInfo.Column(0, 1, "data_unit", "TEXT", null, true));
                        TableInfo tableInfo2 = new TableInfo("aggregate_step_counts", hashMap2, new HashSet(0), new HashSet(0));
                        final TableInfo read2 = TableInfo.read(sqlDatabase, "aggregate_step_counts");
                        if (!tableInfo2.equals(read2)) {
                            return new RoomOpenHelper.ValidationResult("aggregate_step_counts(com.ixvano.android.dhealthcare.data.database.entities.AggregateStepCountRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
                        }
                        final HashMap hashMap3 = new HashMap(3);
                        hashMap3.put("measured_at", new TableInfo.Column(0, 1, "measured_at", "TEXT", null, true));
                        hashMap3.put("step_count", new TableInfo.Column(0, 1, "step_count", "INTEGER", null, true));
                        // Here key, not measured_at, carries key position 1, matching PRIMARY
                        // KEY(`key`) for manual_step_counts.
                        hashMap3.put("key", new TableInfo.Column(1, 1, "key", "TEXT", null, true));
                        TableInfo tableInfo3 = new TableInfo("manual_step_counts", hashMap3, new HashSet(0), new HashSet(0));
                        final TableInfo read3 = TableInfo.read(sqlDatabase, "manual_step_counts");
                        if (!tableInfo3.equals(read3)) {
                            return new RoomOpenHelper.ValidationResult("manual_step_counts(com.ixvano.android.dhealthcare.data.database.entities.ManualStepCountRecord).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
                        }
                        final HashMap hashMap4 = new HashMap(2);
                        hashMap4.put("data_type", new TableInfo.Column(1, 1, "data_type", "TEXT", null, true));
                        hashMap4.put("updated_at", new TableInfo.Column(0, 1, "updated_at", "TEXT", null, true));
                        TableInfo tableInfo4 = new TableInfo("vital_updates", hashMap4, new HashSet(0), new HashSet(0));
                        final TableInfo read4 = TableInfo.read(sqlDatabase, "vital_updates");
                        if (!tableInfo4.equals(read4)) {
                            return new RoomOpenHelper.ValidationResult("vital_updates(com.ixvano.android.dhealthcare.data.database.entities.VitalUpdateRecord).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4, false);
                        }
                        final HashMap hashMap5 = new HashMap(2);
                        hashMap5.put("measured_at", new TableInfo.Column(1, 1, "measured_at", "TEXT", null, true));
                        hashMap5.put("goal_steps", new TableInfo.Column(0, 1, "goal_steps", "INTEGER", null, true));
                        TableInfo tableInfo5 = new TableInfo("step_goals", hashMap5, new HashSet(0), new HashSet(0));
                        final TableInfo read5 = TableInfo.read(sqlDatabase, "step_goals");
                        if (!tableInfo5.equals(read5)) {
                            return new RoomOpenHelper.ValidationResult("step_goals(com.ixvano.android.dhealthcare.data.database.entities.StepGoalRecord).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5, false);
                        }
                        final HashMap hashMap6 = new HashMap(5);
                        hashMap6.put("id", new TableInfo.Column(1, 1, "id", "TEXT", null, true));
                        // Only id is NOT NULL in troubles, so name, image, select and
                        // display_order carry false, matching their nullable declarations.
                        hashMap6.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, false));
                        hashMap6.put("image", new TableInfo.Column(0, 1, "image", "TEXT", null, false));
                        hashMap6.put("select", new TableInfo.Column(0, 1, "select", "INTEGER", null, false));
                        hashMap6.put("display_order", new TableInfo.Column(0, 1, "display_order", "INTEGER", null, false));
                        TableInfo tableInfo6 = new TableInfo("troubles", hashMap6, new HashSet(0), new HashSet(0));
                        final TableInfo read6 = TableInfo.read(sqlDatabase, "troubles");
                        if (!tableInfo6.equals(read6)) {
                            return new RoomOpenHelper.ValidationResult("troubles(com.ixvano.android.dhealthcare.data.database.entities.TroubleRecord).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6, false);
                        }
                        final HashMap hashMap7 = new HashMap(3);
                        hashMap7.put("requestCode", new TableInfo.Column(1, 1, "requestCode", "INTEGER", null, true));
                        hashMap7.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                        hashMap7.put("flag", new TableInfo.Column(0, 1, "flag", "INTEGER", null, false));
                        TableInfo tableInfo7 = new TableInfo("reminders", hashMap7, new HashSet(0), new HashSet(0));
                        final TableInfo read7 = TableInfo.read(sqlDatabase, "reminders");
                        if (!tableInfo7.equals(read7)) {
                            return new RoomOpenHelper.ValidationResult("reminders(com.ixvano.android.dhealthcare.data.database.entities.ReminderRecord).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7, false);
                        }
                        final HashMap hashMap8 = new HashMap(8);
                        hashMap8.put("mission_id", new TableInfo.Column(1, 1, "mission_id", "TEXT", null, true));
                        hashMap8.put("mission_type", new TableInfo.Column(0, 1, "mission_type", "INTEGER", null, true));
                        hashMap8.put("record_type", new TableInfo.Column(0, 1, "record_type", "INTEGER", null, false));
                        hashMap8.put("apl_scheme", new TableInfo.Column(0, 1, "apl_scheme", "TEXT", null, false));
                        hashMap8.put("func_mission", new TableInfo.Column(0, 1, "func_mission", "TEXT", null, false));
                        hashMap8.put("cond", new TableInfo.Column(0, 1, "cond", "REAL", null, false));
                        // date takes key position 2 after mission_id at 1, matching PRIMARY
                        // KEY(`mission_id`, `date`); the position records key order, not just key
                        // membership.
                        hashMap8.put("date", new TableInfo.Column(2, 1, "date", "TEXT", null, true));
                        hashMap8.put("is_sent", new TableInfo.Column(0, 1, "is_sent", "INTEGER", null, true));
                        TableInfo tableInfo8 = new TableInfo("missions", hashMap8, new HashSet(0), new HashSet(0));
                        final TableInfo read8 = TableInfo.read(sqlDatabase, "missions");
                        if (!tableInfo8.equals(read8)) {
                            return new RoomOpenHelper.ValidationResult("missions(com.ixvano.android.dhealthcare.data.database.entities.MissionRecord).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8, false);
                        }
                        final HashMap hashMap9 = new HashMap(6);
                        hashMap9.put("mission_id", new TableInfo.Column(1, 1, "mission_id", "TEXT", null, true));
                        hashMap9.put("mission_name", new TableInfo.Column(0, 1, "mission_name", "TEXT", null, true));
                        hashMap9.put("mission_type", new TableInfo.Column(0, 1, "mission_type", "INTEGER", null, false));
                        // mission_success_date is key position 2, while the plain date column
                        // below stays at 0 because it is outside the key.
                        hashMap9.put("mission_success_date", new TableInfo.Column(2, 1, "mission_success_date", "TEXT", null, true));
                        hashMap9.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, true));
                        hashMap9.put("is_shown", new TableInfo.Column(0, 1, "is_shown", "INTEGER", null, true));
                        TableInfo tableInfo9 = new TableInfo("success_missions", hashMap9, new HashSet(0), new HashSet(0));
                        final TableInfo read9 = TableInfo.read(sqlDatabase, "success_missions");
                        if (!tableInfo9.equals(read9)) {
                            return new RoomOpenHelper.ValidationResult("success_missions(com.ixvano.android.dhealthcare.data.database.entities.SuccessMissionRecord).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9, false);
                        }
                        // Reached only when all nine tables matched; the message is null because
                        // there is nothing to report.
                        return new RoomOpenHelper.ValidationResult(null, true);
                    } catch (AppDatabaseException unused) {
                        return null;
                    }
                }
            }, "a3d98f14e16115ea2b5f9d00d7ec04c4", "5c1df4b6b32c4e1cf266bcdf4665d658");
            // The Configuration is assembled from the context and name in the
            // DatabaseConfiguration plus the roomOpenHelper built above.
            Context context = inputContentInfoWrapper.context;
            SupportSQLiteOpenHelper.Configuration.Builder builder = null;
            RuntimeException runtimeException;
            try {
                SupportSQLiteOpenHelper.Configuration.Companion.getClass();
                try {
                    Intrinsics.checkNotNullParameter(context, "context");
                    builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
                } catch (SupportSQLiteOpenHelper$Configuration$ArrayOutOfBoundsException e) {
                    runtimeException = e;
                }
            } catch (SupportSQLiteOpenHelper$ParseException e) {
                runtimeException = e;
            }
            String name = inputContentInfoWrapper.name;
            builder.getClass();
            try {
                builder.name(name);
            } catch (SupportSQLiteOpenHelper$Configuration$ArrayOutOfBoundsException unused) {
                builder = null;
            }
            builder.getClass();
            try {
                // roomOpenHelper, which wraps the delegate above, becomes the helper's callback.
                builder.callback(roomOpenHelper);
            } catch (SupportSQLiteOpenHelper$Configuration$ArrayOutOfBoundsException unused) {
                builder = null;
            }
            SupportSQLiteOpenHelper.Configuration build = builder.build();
            // The factory from the DatabaseConfiguration decides the concrete helper class; this
            // method only supplies its configuration.
            return inputContentInfoWrapper.sqliteOpenHelperFactory.create(build);
        } catch (AppDatabaseException unused) {
            return null;
        }
    }

    /**
     * No automatic migrations: the list is empty whatever map is passed in.
     */
    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        try {
            return Arrays.asList(new Migration[0]);
        } catch (AppDatabaseException unused) {
            return null;
        }
    }

    /**
     * No AutoMigrationSpec classes are required, matching the empty migration list above.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        try {
            return new HashSet();
        } catch (AppDatabaseException unused) {
            return null;
        }
    }

    /**
     * Maps each of the five DAO interfaces to an empty list, meaning none of them needs a type
     * converter supplied to the database.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put(StepCountDao.class, Collections.emptyList());
            hashMap.put(VitalDao.class, Collections.emptyList());
            hashMap.put(TroubleDao.class, Collections.emptyList());
            hashMap.put(ReminderDao.class, Collections.emptyList());
            hashMap.put(MissionDao.class, Collections.emptyList());
            return hashMap;
        } catch (AppDatabaseException unused) {
            return null;
        }
    }

    /**
     * Double-checked lazy creation. The unlocked read returns an existing DAO at once. Otherwise
     * the null test is repeated under the lock on this object, so two racing first calls build one
     * MissionDaoImpl and both get it.
     */
    @Override
    public final MissionDao getMissionDao() {
        MissionDaoImpl missionDaoImpl;
        if (this.missionDao != null) {
            return this.missionDao;
        }
        synchronized (this) {
            if (this.missionDao == null) {
                this.missionDao = new MissionDaoImpl(this);
            }
            // Read back inside the lock so the value returned is the one stored, even when another
            // thread created it first.
            missionDaoImpl = this.missionDao;
        }
        return missionDaoImpl;
    }

    /**
     * Same double-checked pattern as getMissionDao, creating a ReminderDaoImpl bound to this
     * database on first use.
     */
    @Override
    public final ReminderDao getReminderDao() {
        ReminderDaoImpl reminderDaoImpl;
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized (this) {
            if (this.reminderDao == null) {
                this.reminderDao = new ReminderDaoImpl(this);
            }
            reminderDaoImpl = this.reminderDao;
        }
        return reminderDaoImpl;
    }

    /**
     * Same double-checked pattern, creating one StepCountDaoImpl bound to this database and
     * returning it on every later call.
     */
    @Override
    public final StepCountDao getStepCountDao() {
        StepCountDaoImpl stepCountDaoImpl;
        if (this.stepCountDao != null) {
            return this.stepCountDao;
        }
        synchronized (this) {
            if (this.stepCountDao == null) {
                this.stepCountDao = new StepCountDaoImpl(this);
            }
            stepCountDaoImpl = this.stepCountDao;
        }
        return stepCountDaoImpl;
    }

    /**
     * Same double-checked pattern, creating one TroubleDaoImpl on first use under the lock on this
     * object.
     */
    @Override
    public final TroubleDao getTroubleDao() {
        TroubleDaoImpl troubleDaoImpl;
        if (this.troubleDao != null) {
            return this.troubleDao;
        }
        synchronized (this) {
            if (this.troubleDao == null) {
                this.troubleDao = new TroubleDaoImpl(this);
            }
            troubleDaoImpl = this.troubleDao;
        }
        return troubleDaoImpl;
    }

    /**
     * Same double-checked pattern; the instance cached and returned as VitalDao is a
     * VitalUpdateDao built with this database.
     */
    @Override
    public final VitalDao getVitalDao() {
        VitalUpdateDao vitalDaoImpl;
        if (this.vitalDao != null) {
            return this.vitalDao;
        }
        synchronized (this) {
            if (this.vitalDao == null) {
                this.vitalDao = new VitalUpdateDao(this);
            }
            vitalDaoImpl = this.vitalDao;
        }
        return vitalDaoImpl;
    }
}
