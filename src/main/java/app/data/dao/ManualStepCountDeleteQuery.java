/*
 * Supplies a fixed SQL statement that deletes every row of the manual_step_counts table, for a
 * query object built on the given database.
 */
package app.data.dao;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;

/**
 * ユーザ入力歩数削除用DAO
 */
public final class ManualStepCountDeleteQuery extends w1.z_2 {

    public ManualStepCountDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM manual_step_counts");
        return _stringBuilder.toString();
    }
}
