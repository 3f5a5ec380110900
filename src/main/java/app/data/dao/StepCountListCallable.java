/*
 * Callable that re-runs the range statement built by StepCountDaoImpl.observeRange and maps every
 * row to a StepCountRecord, using the same mapping as queryRange. call() closes its cursor each
 * time but leaves the statement untouched, so later calls can run it again. The statement reaches
 * h() only in finalize, when the callable is garbage-collected.
 */
package app.data.dao;

import android.database.Cursor;

import entities.StepCountRecord;

import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StepCountListCallable implements Callable<List<StepCountRecord>> {
	public final w1.x_2 query;
	public final StepCountDaoImpl dao;

	public StepCountListCallable(StepCountDaoImpl dao, w1.x_2 query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final void finalize() {
		try {
			this.query.h();
		} catch (StepCountDao_Impl$NullPointerException e) {
		}
	}

	@Override
	public final List<StepCountRecord> call() {
		StepCountDaoImpl owner = this.dao;
		String _tmpMeasuredAt;
		// Unlike the DAO's direct reads, no b() call comes before the query here.
		Cursor _cursor = androidx.databinding.a_2.r(owner.database, query);
		try {
			int _cursorIndexOfMeasuredAt = x7.a_2.M(_cursor, "measured_at");
			int _cursorIndexOfStepCount = x7.a_2.M(_cursor, "step_count");
			int _cursorIndexOfDeviceType = x7.a_2.M(_cursor, "device_type");
			int _cursorIndexOfIsSent = x7.a_2.M(_cursor, "is_sent");
			// An empty result gives an empty list. The list is sized to the row count, and is_sent
			// reads as true for any non-zero value.
			List<StepCountRecord> arrayList = new ArrayList<StepCountRecord>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				ZonedDateTime measuredAt;
                if (_cursor.isNull(_cursorIndexOfMeasuredAt)) {
					_tmpMeasuredAt = null;
				} else {
					_tmpMeasuredAt = _cursor.getString(_cursorIndexOfMeasuredAt);
				}

				measuredAt = owner.dateTimeConverter.parse(_tmpMeasuredAt);
				long stepCount = _cursor.getLong(_cursorIndexOfStepCount);
				String deviceType;
				if (_cursor.isNull(_cursorIndexOfDeviceType)) {
					deviceType = null;
				} else {
					deviceType = _cursor.getString(_cursorIndexOfDeviceType);
				}

				boolean isSent = _cursor.getInt(_cursorIndexOfIsSent) != 0;
				StepCountRecord item = new StepCountRecord(measuredAt, stepCount, deviceType, isSent);
				arrayList.add(item);
			}
			return arrayList;
		} finally {
			_cursor.close();
		}
	}
}
