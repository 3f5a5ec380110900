/*
 * Turns every row of a success_missions query into a list of SuccessMissionRecord for the flow
 * built by MissionDaoImpl.observeByKey. Column positions are looked up by name once per call, so
 * the column order of SELECT * does not matter, but a missing column makes getColumnIndexOrThrow
 * throw. The cursor is closed after each call, while the statement is released only in finalize,
 * so it stays bound for later calls.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.RoomDatabaseHandle;
import app.crypto.SqlStatement;

import androidx.room.util.CursorUtil;

import com.ixvano.android.dhealthcare.data.database.MissionDao_Impl$IOException;

import entities.SuccessMissionRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MissionListQuery implements Callable {

    public final MissionDaoImpl dao;

    public final SqlStatement statement;

    public MissionListQuery(MissionDaoImpl missionDaoImpl, SqlStatement sqlStatement) {
        this.dao = missionDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public final Object call() {
        RoomDatabaseHandle roomDatabaseHandle = dao.database;
        SqlStatement sqlStatement = statement;
        Cursor query = androidx.databinding.a_2.r(roomDatabaseHandle, sqlStatement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "mission_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mission_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mission_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "mission_success_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_shown");
            // Sized to the row count; an empty result yields an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // mission_type stays a nullable Integer rather than defaulting to 0.
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // is_shown is read as an int and any non-zero value maps to true, so both 1 and 2
                // give a shown record.
                arrayList.add(new SuccessMissionRecord(string, string2, valueOf, string3, string4, query.getInt(columnIndexOrThrow6) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        try {
            statement.release();
        } catch (MissionDao_Impl$IOException unused) {
        }
    }
}
