/*
 * Reads the first column of each row from a prepared SqlStatement into a list of Floats, keeping
 * null for NULL cells; MissionDaoImpl.observeRange passes it to FunctionalKt.createFlow. The
 * cursor is closed at the end of every call, but the statement is released only when this object
 * is finalized, so it stays bound for any later call.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.SqlStatement;

import com.ixvano.android.dhealthcare.data.database.MissionDao_Impl$IOException;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MissionCondQuery implements Callable {
    public final MissionDaoImpl dao;
    public final SqlStatement statement;

    public MissionCondQuery(MissionDaoImpl missionDaoImpl, SqlStatement sqlStatement) {
        this.dao = missionDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.databinding.a_2.r(dao.database, statement);
        try {
            // The list is sized to the row count; an empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Float.valueOf(query.getFloat(0)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        try {
            this.statement.release();
        } catch (MissionDao_Impl$IOException unused) {
        }
    }
}
