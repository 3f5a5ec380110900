/*
 * Maps an AggregateStepCountRecord onto the three placeholders of an INSERT OR REPLACE into
 * aggregate_step_counts, so a new row whose key matches an existing one overwrites it. The owning
 * StepCountDaoImpl supplies the date-time converter that turns measuredAt into text and the static
 * helper that turns the period into text. The base adapter takes its SQL from createQuery and
 * calls bind once for each entity.
 */
package app.data.dao;

import app.crypto.EntityInsertionAdapter;
import app.sqlite.SqliteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import entities.AggregateStepCountRecord;

import app.mission2.AggregatePeriod;

public final class AggregateStepCountInserter extends EntityInsertionAdapter {
    /**
     * Source of dateTimeConverter and dataUnitToString; bind reads it for every row it writes.
     */
    public final StepCountDaoImpl dao;

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `aggregate_step_counts` (`measured_at`,`step_count`,`data_unit`) VALUES (?,?,?)";
    }

    public AggregateStepCountInserter(StepCountDaoImpl dao, AppDatabase database) {
        super(database, 1);
        this.dao = dao;
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        try {
            AggregateStepCountRecord aggregateStepCountRecord = (AggregateStepCountRecord) entity;
            String fromZonedDateTime = this.dao.dateTimeConverter.format(aggregateStepCountRecord.measuredAt);
            // Placeholder indexes are 1-based and follow the column list in createQuery; a null
            // formatted time is stored as SQL NULL rather than as a string.
            if (fromZonedDateTime == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(fromZonedDateTime, 1);
            }
            statement.bindLong(2, aggregateStepCountRecord.stepCount);
            AggregatePeriod dataUnit = aggregateStepCountRecord.dataUnit;
            // A record with no period gets NULL in data_unit instead of going through
            // dataUnitToString.
            if (dataUnit == null) {
                statement.bindNull(3);
            } else {
                String dataUnitToString = StepCountDaoImpl.dataUnitToString(dataUnit);
                statement.bindString(dataUnitToString, 3);
            }
        } catch (StepCountDao_Impl$NullPointerException unused) {
        }
    }
}
