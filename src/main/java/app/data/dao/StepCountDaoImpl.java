package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;

import converter.DateTimeConverter;
import entities.AggregateStepCountRecord;
import entities.ManualStepCountRecord;
import entities.StepCountRecord;
import entities.StepGoalRecord;
import app.mission2.AggregatePeriod;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the step_counts, manual_step_counts, aggregate_step_counts and step_goals tables.
 * Writes go through the adapters and statements built in the constructor. Each read builds a fresh
 * statement per call.
 */
public final class StepCountDaoImpl implements HealthDataDao {
    public final w1.t_2 database;
    public final StepCountInsertAdapter stepCountInsertAdapter;
    public final AggregateStepCountInserter aggregateStepCountInserter;
    public final StepGoalInserter stepGoalInserter;
    public final ManualStepCountInserter manualStepCountInserter;
    public final AggregateStepCountDeleteAllQuery aggregateStepCountDeleteAllQuery;
    public final StepCountsBeforeDeleter stepCountsBeforeDeleter;
    public final AggregateStepCountDeleteBeforeQuery aggregateStepCountDeleteBeforeQuery;
    public final StepGoalDeleteAllQuery stepGoalDeleteAllQuery;
    public final StepGoalDeleteBeforeQuery stepGoalDeleteBeforeQuery;
    public final ManualStepCountDeleteQuery manualStepCountDeleteQuery;

    /**
     * Every measured_at written by the insert adapter and every date argument bound below goes
     * through this one instance, so stored text and query arguments share one form.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(3);

    /**
     * Field initializers run before this body, so dateTimeConverter is already set when the
     * adapters receive this and read it.
     */
    public StepCountDaoImpl(AppDatabase __db) {
        database = __db;
        stepCountInsertAdapter = new StepCountInsertAdapter(this, __db);
        aggregateStepCountInserter = new AggregateStepCountInserter(this, __db);
        stepGoalInserter = new StepGoalInserter(this, __db);
        manualStepCountInserter = new ManualStepCountInserter(this, __db);
        // created for its side effects only, the instance is not kept
        new UnusedStatement(__db);
        stepCountsBeforeDeleter = new StepCountsBeforeDeleter(__db);
        stepGoalDeleteAllQuery = new StepGoalDeleteAllQuery(__db);
        aggregateStepCountDeleteBeforeQuery = new AggregateStepCountDeleteBeforeQuery(__db);
        manualStepCountDeleteQuery = new ManualStepCountDeleteQuery(__db);
        stepGoalDeleteBeforeQuery = new StepGoalDeleteBeforeQuery(__db);
        aggregateStepCountDeleteAllQuery = new AggregateStepCountDeleteAllQuery(__db);
    }

    /**
     * Null in gives null out. The strings here must equal those in stringToDataUnit, or rows
     * written with them will not read back.
     */
    public static String dataUnitToString(AggregatePeriod value) {
        String _tmp;
        if (value == null) {
            return null;
        } else {
            try {
                switch (value) {
                    case DEVICE:
                        _tmp = "DEVICE";
                        break;
                    case DAILY:
                        _tmp = "DAILY";
                        break;
                    case WEEKLY:
                        _tmp = "WEEKLY";
                        break;
                    case MONTHLY:
                        _tmp = "MONTHLY";
                        break;
                    case YEARLY:
                        _tmp = "YEARLY";
                        break;
                    default:
                        // Reached only by an AggregatePeriod constant not listed above.
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
                }
                return _tmp;
            } catch (StepCountDao_Impl$NullPointerException e) {
                return null;
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Unknown text throws IllegalArgumentException rather
     * than returning null.
     */
    public static AggregatePeriod stringToDataUnit(String value) {
        if (value == null) {
            return null;
        } else {
            try {
                AggregatePeriod _tmp;
                switch (value) {
                    case "DEVICE":
                        _tmp = AggregatePeriod.DEVICE;
                        break;
                    case "DAILY":
                        _tmp = AggregatePeriod.DAILY;
                        break;
                    case "WEEKLY":
                        _tmp = AggregatePeriod.WEEKLY;
                        break;
                    case "MONTHLY":
                        _tmp = AggregatePeriod.MONTHLY;
                        break;
                    case "YEARLY":
                        _tmp = AggregatePeriod.YEARLY;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
                }
                return _tmp;
            } catch (StepCountDao_Impl$NullPointerException e) {
                return null;
            }
        }
    }

    @Override
    public Object insertEntries(List<StepCountRecord> entry, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        try {
            return w1.d_2.b(
                    database,
                    new Callable<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit call() {
                            database.c();
                            try {
                                stepCountInsertAdapter.g(entry);
                                // Reached only when the insert above returned normally. k in the
                                // finally block runs either way, so keep n inside the try and
                                // after the write.
                                database.n();
                                return kotlin.Unit.INSTANCE;
                            } finally {
                                try {
                                    database.k();
                                } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                                }
                            }
                        }
                    },
                    $completion
            );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeById(String __id) {
        try {
            w1.x_2 _statement = w1.x_2.e(
                    "SELECT * FROM step_counts WHERE device_type = ? ORDER BY measured_at DESC LIMIT 1",
                    1
            );
            int _argIndex = 1;
            if (__id == null) {
                _statement.p0(_argIndex);
            } else {
                _statement.Y(__id, _argIndex);
            }
            return w1.d_2.a(
                    database,
                    new String[]{"step_counts"},
                    new DeviceRecordQuery(this, _statement)
            );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public StepCountRecord findByDate(ZonedDateTime date, String type) {
        // Matching is exact on the converter's text, so the date must format to the very string
        // stored at insert.
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_counts WHERE measured_at = ? AND device_type = ?", 2);
        int _argIndex = 1;
        String _tmp = this.dateTimeConverter.format(date);
        if (_tmp == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_tmp, _argIndex);
        }

        _argIndex = 2;
        if (type == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(type, _argIndex);
        }

        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);
		StepCountRecord entry;

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDeviceType = x7.a_2.M(_cursor, "device_type");
			int _cursorIndexOfIsSent = x7.a_2.M(_cursor, "is_sent");
            // No matching row gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                String deviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    deviceType = null;
                } else {
                    deviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }

                // Any non-zero is_sent reads as true. The insert adapter only ever writes 0 or 1.
                boolean isSent = _cursor.getInt(_cursorIndexOfIsSent) != 0;
                entry = new StepCountRecord(measuredAt, stepCount, deviceType, isSent);
            } else {
                entry = null;
            }

            return entry;
        } finally {
            // The cursor is closed before h runs on the statement, on every path, including a
            // throwing parse.
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public ManualStepCountRecord getLatest() {
        // Newest manual_step_counts row by measured_at, or null when the table is empty.
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM manual_step_counts ORDER BY measured_at DESC LIMIT 1", 0);
        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfKey = x7.a_2.M(_cursor, "key");
			ManualStepCountRecord entry;
            if (_cursor.moveToFirst()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                String key;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    key = null;
                } else {
                    key = _cursor.getString(_cursorIndexOfKey);
                }

                entry = new ManualStepCountRecord(measuredAt, stepCount, key);
            } else {
                entry = null;
            }

            return entry;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public void reset() {
        this.database.b();
        w1.z_2 stmtUpsert = this.manualStepCountDeleteQuery;
        a2.f_2 _stmt = stmtUpsert.a();
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            // Pairs with a() above. It runs in finally whether or not w throws.
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public AggregateStepCountRecord querySummary(ZonedDateTime start, ZonedDateTime end, AggregatePeriod period) {
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM aggregate_step_counts WHERE measured_at >= ? AND measured_at <= ? AND data_unit = ? ORDER BY measured_at DESC LIMIT 1", 3);
        int _argIndex = 1;
        String _stringDateTime = this.dateTimeConverter.format(start);
        if (_stringDateTime == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime, _argIndex);
        }

        _argIndex = 2;
        String _stringDateTime2 = this.dateTimeConverter.format(end);
        if (_stringDateTime2 == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime2, _argIndex);
        }

        _argIndex = 3;
        if (period == null) {
            _statement.p0(_argIndex);
        } else {
            // Converted with dataUnitToString so the argument has the same text the rows store.
            _statement.Y(dataUnitToString(period), _argIndex);
        }

        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDataUnit = x7.a_2.M(_cursor, "data_unit");
			AggregateStepCountRecord entry;
            if (_cursor.moveToFirst()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                // A null data_unit gives a null period. Unknown text throws from here, and the
                // finally block still closes the cursor.
                AggregatePeriod dataUnit = stringToDataUnit(_cursor.getString(_cursorIndexOfDataUnit));
                entry = new AggregateStepCountRecord(measuredAt, stepCount, dataUnit);
            } else {
                entry = null;
            }

            return entry;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public Object insertSummary(AggregateStepCountRecord summary, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        try {
            return w1.d_2.b(
                    this.database,
                    new Callable<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit call() {
                            database.c();
                            try {
                                aggregateStepCountInserter.f(summary);
                                database.n();
                                return kotlin.Unit.INSTANCE;
                            } finally {
                                try {
                                    database.k();
                                } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                                }
                            }
                        }
                    },
                    $completion
            );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeAll() {
        try {
            w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_goals ORDER BY measured_at DESC LIMIT 1", 0);
            return w1.d_2.a(
				    this.database,
				    new String[]{"step_goals"},
				    new StepGoalQuery(this, _statement)
		    );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void deleteBefore(ZonedDateTime threshold) {
        this.database.b();
        w1.z_2 stmtUpsert = this.stepGoalDeleteBeforeQuery;
        a2.f_2 _stmt = stmtUpsert.a();
        String _timegetStringFromZonedDateTime = this.dateTimeConverter.format(threshold);
        if (_timegetStringFromZonedDateTime == null) {
            _stmt.p0(1);
        } else {
            _stmt.Y(_timegetStringFromZonedDateTime, 1);
        }
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public void refresh() {
        this.database.b();
        w1.z_2 stmtUpsert = this.stepGoalDeleteAllQuery;
        a2.f_2 _stmt = stmtUpsert.a();
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public Object insertGoal(StepGoalRecord record, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        try {
            return w1.d_2.b(
                    this.database,
                    new Callable<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit call() {
                            database.c();
                            try {
                                stepGoalInserter.f(record);
                                database.n();
                                return kotlin.Unit.INSTANCE;
                            } finally {
                                try {
                                    database.k();
                                } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                                }
                            }
                        }
                    },
                    $completion
            );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeType(AggregatePeriod type) {
        try {
            w1.x_2 _statement = w1.x_2.e("SELECT * FROM aggregate_step_counts WHERE data_unit = ? ORDER BY measured_at DESC LIMIT 1", 1);
            int _argIndex = 1;
            if (type == null) {
                _statement.p0(_argIndex);
            } else {
                _statement.Y(dataUnitToString(type), _argIndex);
            }

            return w1.d_2.a(
				    this.database,
				    new String[]{"aggregate_step_counts"},
				    new StepCountQuery(this, _statement)
		    );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void clearCache() {
        this.database.b();
        w1.z_2 stmtUpsert = this.aggregateStepCountDeleteAllQuery;
        a2.f_2 _stmt = stmtUpsert.a();
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public Object insertBatch(ManualStepCountRecord entry, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        try {
            return w1.d_2.b(
                    this.database,
                    new Callable<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit call() {
                            database.c();
                            try {
                                manualStepCountInserter.f(entry);
                                database.n();
                                return kotlin.Unit.INSTANCE;
                            } finally {
                                try {
                                    database.k();
                                } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                                }
                            }
                        }
                    },
				    $completion
		    );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void deleteOn(ZonedDateTime date) {
        this.database.b();
        w1.z_2 stmtUpsert = this.aggregateStepCountDeleteBeforeQuery;
        a2.f_2 _stmt = stmtUpsert.a();
        String _timegetStringFromZonedDateTime = this.dateTimeConverter.format(date);
        if (_timegetStringFromZonedDateTime == null) {
            _stmt.p0(1);
        } else {
            _stmt.Y(_timegetStringFromZonedDateTime, 1);
        }
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public Object insertEntry(StepCountRecord record, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        try {
            return w1.d_2.b(
				    database,
                    new Callable<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit call() {
                            database.c();
                            try {
                                stepCountInsertAdapter.f(record);
                                database.n();
                                return kotlin.Unit.INSTANCE;
                            } finally {
                                try {
                                    database.k();
                                } catch (RoomDatabase$ArrayOutOfBoundsException e) {
                                }
                            }
                        }
                    },
				    $completion
		    );
        } catch (StepCountDao_Impl$NullPointerException e) {
            return null;
        }
    }

    @Override
    public ArrayList queryBetween(ZonedDateTime start, ZonedDateTime end) {
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_counts WHERE measured_at >= ? AND measured_at <= ? AND is_sent = 0", 2);
        int _argIndex = 1;
        String _stringDateTime = this.dateTimeConverter.format(start);
        if (_stringDateTime == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime, _argIndex);
        }

        _argIndex = 2;
        String _stringDateTime2 = this.dateTimeConverter.format(end);
        if (_stringDateTime2 == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime2, _argIndex);
        }

        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDeviceType = x7.a_2.M(_cursor, "device_type");
			int _cursorIndexOfIsSent = x7.a_2.M(_cursor, "is_sent");
			// Sized from getCount so the list is filled without growing.
			ArrayList<StepCountRecord> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                String deviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    deviceType = null;
                } else {
                    deviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }

                boolean isSent = _cursor.getInt(_cursorIndexOfIsSent) != 0;
                StepCountRecord item = new StepCountRecord(measuredAt, stepCount, deviceType, isSent);
                _result.add(item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public ArrayList queryRange(ZonedDateTime start, ZonedDateTime end) {
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_counts WHERE measured_at >= ? AND measured_at <= ?", 2);
        int _argIndex = 1;
        String _stringDateTime = this.dateTimeConverter.format(start);
        if (_stringDateTime == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime, _argIndex);
        }

        _argIndex = 2;
        String _stringDateTime2 = this.dateTimeConverter.format(end);
        if (_stringDateTime2 == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime2, _argIndex);
        }

        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDeviceType = x7.a_2.M(_cursor, "device_type");
			int _cursorIndexOfIsSent = x7.a_2.M(_cursor, "is_sent");
			ArrayList<StepCountRecord> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                String deviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    deviceType = null;
                } else {
                    deviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }

                boolean isSent = _cursor.getInt(_cursorIndexOfIsSent) != 0;
                StepCountRecord item = new StepCountRecord(measuredAt, stepCount, deviceType, isSent);
                _result.add(item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public void markSynced(ZonedDateTime threshold) {
        this.database.b();
        w1.z_2 stmtUpsert = this.stepCountsBeforeDeleter;
        a2.f_2 _stmt = stmtUpsert.a();
        String _timegetStringFromZonedDateTime = this.dateTimeConverter.format(threshold);
        if (_timegetStringFromZonedDateTime == null) {
            _stmt.p0(1);
        } else {
            _stmt.Y(_timegetStringFromZonedDateTime, 1);
        }
        this.database.c();

        try {
            _stmt.w();
            this.database.n();
        } finally {
            try {
                this.database.k();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {
            }
            stmtUpsert.d(_stmt);
        }
    }

    @Override
    public StepCountRecord findEntry(String deviceType) {
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_counts WHERE device_type = ? ORDER BY measured_at DESC LIMIT 1", 1);
        int _argIndex = 1;
        if (deviceType == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(deviceType, _argIndex);
        }

        this.database.b();
        Cursor _cursor = androidx.databinding.a_2.r(this.database, _statement);

        try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDeviceType = x7.a_2.M(_cursor, "device_type");
			int _cursorIndexOfIsSent = x7.a_2.M(_cursor, "is_sent");
			StepCountRecord entry;
            if (_cursor.moveToFirst()) {
                String _tmpMeasuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
                    _tmpMeasuredAt = null;
                } else {
                    _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
                }

                ZonedDateTime measuredAt = this.dateTimeConverter.parse(_tmpMeasuredAt);
                long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                String _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }

                boolean isSent = _cursor.getInt(_cursorIndexOfIsSent) != 0;
                entry = new StepCountRecord(measuredAt, stepCount, _tmpDeviceType, isSent);
            } else {
                entry = null;
            }

            return entry;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeRange(ZonedDateTime start, ZonedDateTime end) {
        w1.x_2 _statement = w1.x_2.e("SELECT * FROM step_counts WHERE measured_at >= ? AND measured_at <= ?", 2);
        int _argIndex = 1;
        String _stringDateTime = this.dateTimeConverter.format(start);
        if (_stringDateTime == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.Y(_stringDateTime, _argIndex);
        }

        _argIndex = 2;
        String _stringDateTime2 = this.dateTimeConverter.format(end);
        if (_stringDateTime2 == null) {
            _statement.p0(2);
        } else {
            _statement.Y(_stringDateTime2, 2);
        }

		// The table array names step_counts, the one table the SQL reads.
		return w1.d_2.a(
				this.database,
				new String[]{"step_counts"},
				new StepCountListCallable(this, _statement)
		);
    }
}
