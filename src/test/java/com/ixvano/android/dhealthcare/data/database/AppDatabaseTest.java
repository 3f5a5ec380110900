/*
 * Opens the named Room database and writes one record to each table through the DAO suspend
 * inserts. Each record is read back through a plain query, a Flow or a list and compared by
 * equals. Suspend DAO calls run on the test thread through runBlocking, and Flow reads take only
 * the first emitted value. The database is closed after each test.
 */
package com.ixvano.android.dhealthcare.data.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import app.mission2.AggregatePeriod;
import app.mission2.LifeHabitType;

import entities.AggregateStepCountRecord;
import entities.ManualStepCountRecord;
import entities.MissionRecord;
import entities.ReminderRecord;
import entities.StepCountRecord;
import entities.StepGoalRecord;
import entities.SuccessMissionRecord;
import entities.TroubleRecord;
import entities.VitalUpdateRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Room database dhealthcare_database: each of its nine tables reads back what was written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * One fixed instant with a +09:00 offset, used as the time of every record and as the centre
     * of the query ranges below.
     */
    private static final ZonedDateTime NOON = ZonedDateTime.parse("2024-05-01T12:00:00+09:00");

    private AppDatabase db;

    @Before
    public void open() {
        // Built with the app's file name rather than in memory; allowMainThreadQueries lets the
        // non-suspend queries run on the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "dhealthcare_database")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Runs one suspend DAO call to completion, passing runBlocking's continuation as its extra
     * argument, and returns its result untyped.
     */
    private static Object await(Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    /**
     * Returns the Flow's first emission, so an observing query is read once, at its current
     * contents.
     */
    private static Object first(Flow<?> flow) throws InterruptedException {
        return await(cont -> FlowKt.first(flow, cont));
    }

    @Test
    public void eachTableReadsBackWhatWasWritten() throws InterruptedException {
        StepCountRecord steps = new StepCountRecord(NOON, 1234L, "sensor", false);
        await(c -> db.getStepCountDao().insertEntries(Collections.singletonList(steps), c));
        // The one-hour window on either side of NOON holds the single entry, so the query returns
        // exactly the list that was inserted.
        assertEquals(Collections.singletonList(steps), db.getStepCountDao().queryRange(NOON.minusHours(1), NOON.plusHours(1)));

        AggregateStepCountRecord daily = new AggregateStepCountRecord(NOON, 5000L, AggregatePeriod.DAILY);
        await(c -> db.getStepCountDao().insertSummary(daily, c));
        // The summary sits exactly at the range's end, one day after its start, and is still
        // returned, so the upper bound is included.
        assertEquals(daily, db.getStepCountDao().querySummary(NOON.minusDays(1), NOON, AggregatePeriod.DAILY));

        ManualStepCountRecord manual = new ManualStepCountRecord(NOON, 300L, "k1");
        await(c -> db.getStepCountDao().insertBatch(manual, c));
        // With one manual entry written, the latest entry is that one.
        assertEquals(manual, db.getStepCountDao().getLatest());

        StepGoalRecord goal = new StepGoalRecord(NOON, 8000L);
        await(c -> db.getStepCountDao().insertGoal(goal, c));
        assertEquals(goal, first(db.getStepCountDao().observeAll()));

        VitalUpdateRecord vital = new VitalUpdateRecord(LifeHabitType.WEIGHT, NOON);
        await(c -> db.getVitalDao().insertSchedules(new ArrayList<>(Collections.singletonList(vital)), c));
        assertEquals(vital, first(db.getVitalDao().observeByType(LifeHabitType.WEIGHT)));

        TroubleRecord trouble = new TroubleRecord("t1", "sleep", "img.png", true, 1);
        await(c -> db.getTroubleDao().insertAll(new ArrayList<>(Collections.singletonList(trouble)), c));
        assertEquals(Collections.singletonList(trouble), first(db.getTroubleDao().observeAll()));

        ReminderRecord reminder = new ReminderRecord(1, true, "07:30");
        await(c -> db.getReminderDao().insertSteps(Collections.singletonList(reminder), c));
        assertEquals(Collections.singletonList(reminder), db.getReminderDao().getAllSteps());

        MissionRecord mission = new MissionRecord("m1", 1, 2, "scheme", "func", 1.5f, "2024-05-01", false);
        await(c -> db.getMissionDao().insertRecords(Collections.singletonList(mission), c));
        // queryAll gives only the mission ids for the given date, so the check is against the list
        // ["m1"] rather than the record.
        assertEquals(Collections.singletonList("m1"), db.getMissionDao().queryAll("2024-05-01"));

        SuccessMissionRecord success = new SuccessMissionRecord("m1", "walk", 1, "2024-05-01", "2024-05-01", false);
        await(c -> db.getMissionDao().insertMissions(Collections.singletonList(success), c));
        // The key is "2024-05-01", the same value as both of the success record's date fields.
        assertEquals(Collections.singletonList(success), first(db.getMissionDao().observeByKey("2024-05-01")));
    }
}
