/*
 * Binds a StepCountRecord to the step_counts insert that c() returns. measuredAt is formatted
 * through the owning DAO's dateTimeConverter, so the stored text matches what the DAO's queries
 * bind.
 */
package app.data.dao;

import entities.StepCountRecord;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

public final class StepCountInsertAdapter extends w1.g_2 {
	public final StepCountDaoImpl dao;

	public StepCountInsertAdapter(StepCountDaoImpl dao, AppDatabase appDatabase) {
		super(appDatabase, 1);
		this.dao = dao;
	}

	@Override
	public final String c() {
		// With INSERT OR REPLACE, a row that violates a uniqueness constraint replaces the
		// existing row instead of failing.
		return "INSERT OR REPLACE INTO `step_counts` (`measured_at`,`step_count`,`device_type`,`is_sent`) VALUES (?,?,?,?)";
	}

	@Override
	public final void e(a2.f_2 sqliteStatement, Object obj) {
		try {
			StepCountRecord stepCountEntry = (StepCountRecord) obj;
			String _tmp = dao.dateTimeConverter.format(stepCountEntry.measuredAt);
			int bindIndex = 1;
			if (_tmp == null) {
				sqliteStatement.p0(bindIndex);
			} else {
				sqliteStatement.Y(_tmp, bindIndex);
			}
			bindIndex++;
			sqliteStatement.R(bindIndex, stepCountEntry.stepCount);
			bindIndex++;
			String deviceType = stepCountEntry.deviceType;
			if (deviceType == null) {
				sqliteStatement.p0(bindIndex);
			} else {
				sqliteStatement.Y(deviceType, bindIndex);
			}
			// isSent is stored as 1 or 0, the form queryBetween filters on with is_sent = 0.
			sqliteStatement.R(bindIndex + 1, (long) (stepCountEntry.isSent ? 1 : 0));
		} catch (StepCountDao_Impl$NullPointerException e) {
		}
	}
}
