/*
 * Maps the first row of the query in _statement to an AggregateStepCountRecord holding a measured
 * time, a step total and an AggregatePeriod, and returns null when no row exists. It has the same
 * lifecycle as the single-record query: call runs the statement and always closes the cursor, and
 * finalize releases the statement.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.SqlStatement;
import entities.AggregateStepCountRecord;
import app.mission2.AggregatePeriod;
import androidx.room.util.CursorUtil;

import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class StepCountQuery implements Callable {
   public final StepCountDaoImpl __db;

   public final SqlStatement _statement;

   public StepCountQuery(StepCountDaoImpl __db,
       SqlStatement _statement) {
      this.__db = __db;
      this._statement = _statement;
   }

   /**
    * A StepCountDao_Impl$NullPointerException thrown while releasing is caught and ignored.
    */
   @Override
   public final void finalize() {
      try{this._statement.release();}catch(StepCountDao_Impl$NullPointerException e){}
   }

   @Override
   public final Object call() {
      final Cursor _cursor = androidx.databinding.a_2.r(__db.database, _statement);
      try {
         final int _cursorIndexOfMeasuredAt = CursorUtil.getColumnIndex(_cursor, "measured_at");
         final int _cursorIndexOfStepCount = CursorUtil.getColumnIndex(_cursor, "step_count");
         // This query expects a data_unit column in place of device_type and is_sent.
         final int _cursorIndexOfDataUnit = CursorUtil.getColumnIndex(_cursor, "data_unit");
         final AggregateStepCountRecord _result;
         // Rows after the first are skipped.
         if (_cursor.moveToFirst()) {
           final String _tmpMeasuredAt;
           if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
             _tmpMeasuredAt = null;
           } else {
             _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
           }
           // The converter receives null when measured_at is SQL NULL.
           final ZonedDateTime _tmpMeasuredAt_1 = __db.dateTimeConverter.parse(_tmpMeasuredAt);
           final long _tmpStepCount;
           _tmpStepCount = _cursor.getLong(_cursorIndexOfStepCount);
           final AggregatePeriod _tmpDataUnit;
           final String _tmp;
           // data_unit is read without an isNull check, and the raw string goes to
           // StepCountDaoImpl.stringToDataUnit, which decides how null or unknown text maps to an
           // AggregatePeriod.
           _tmp = _cursor.getString(_cursorIndexOfDataUnit);
           _tmpDataUnit = StepCountDaoImpl.stringToDataUnit(_tmp);
           _result = new AggregateStepCountRecord(_tmpMeasuredAt_1,_tmpStepCount,_tmpDataUnit);
         } else {
           _result = null;
         }
         return _result;
      } finally {
         // Runs on every exit from the try, including exceptions from the converter or
         // stringToDataUnit.
         _cursor.close();
      }
   }
}
