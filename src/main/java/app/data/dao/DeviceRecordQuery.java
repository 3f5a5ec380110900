/*
 * Reads at most one step-count row from the query in _statement and turns it into a
 * StepCountRecord, or returns null when the cursor has no rows. call runs the statement against
 * __db.database, reads the columns by name, and closes the cursor in a finally block. The
 * statement itself is released from finalize, not from call.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.SqlStatement;
import entities.StepCountRecord;
import androidx.room.util.CursorUtil;

import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class DeviceRecordQuery implements Callable {
   /**
    * Supplies both the database that the statement runs on and the converter that turns
    * measured_at text into a ZonedDateTime.
    */
   public final StepCountDaoImpl __db;

   public final SqlStatement _statement;

   public DeviceRecordQuery(StepCountDaoImpl __db,
       SqlStatement _statement) {
      this.__db = __db;
      this._statement = _statement;
   }

   /**
    * Any StepCountDao_Impl$NullPointerException thrown by release is swallowed, so finalization
    * continues.
    */
   @Override
   public final void finalize() {
      try{this._statement.release();}catch(StepCountDao_Impl$NullPointerException e){}
   }

   @Override
   public final Object call() {
      final Cursor _cursor = androidx.databinding.a_2.r(__db.database, _statement);
      try {
         // Columns are found by name, so the order of columns in the query's SELECT does not
         // matter.
         final int _cursorIndexOfMeasuredAt = CursorUtil.getColumnIndex(_cursor, "measured_at");
         final int _cursorIndexOfStepCount = CursorUtil.getColumnIndex(_cursor, "step_count");
         final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "device_type");
         final int _cursorIndexOfIsSent = CursorUtil.getColumnIndex(_cursor, "is_sent");
         final StepCountRecord _result;
         // Only the first row is mapped, and any further rows are ignored.
         if (_cursor.moveToFirst()) {
           final String _tmpMeasuredAt;
           if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
             _tmpMeasuredAt = null;
           } else {
             _tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
           }
           // A null measured_at string is handed to the converter unchanged, so the converter
           // decides the result for null.
           final ZonedDateTime _tmpMeasuredAt_1 = __db.dateTimeConverter.parse(_tmpMeasuredAt);
           final long _tmpStepCount;
           // step_count and is_sent are read without isNull checks, unlike the two string columns.
           _tmpStepCount = _cursor.getLong(_cursorIndexOfStepCount);
           final String _tmpDeviceType;
           if (_cursor.isNull(_cursorIndexOfDeviceType)) {
             _tmpDeviceType = null;
           } else {
             _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
           }
           final boolean _tmpIsSent;
           final int _tmp;
           _tmp = _cursor.getInt(_cursorIndexOfIsSent);
           // Any non-zero integer counts as sent: 1 or 2 gives true and 0 gives false.
           _tmpIsSent = _tmp != 0;
           _result = new StepCountRecord(_tmpMeasuredAt_1,_tmpStepCount,_tmpDeviceType,_tmpIsSent);
         } else {
           _result = null;
         }
         return _result;
      } finally {
         // The cursor is closed both on return and when parsing or record construction throws.
         _cursor.close();
      }
   }
}
