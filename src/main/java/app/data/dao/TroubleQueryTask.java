/*
 * Turns the rows of the statement it holds into TroubleRecord objects, one per row in cursor
 * order. TroubleDaoImpl.observeAll builds one task around one acquired statement and passes it to
 * RoomQueryHelper.createFlow. Each call opens and closes its own cursor but leaves the statement
 * alone, so the same task can be called again.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.SqlStatement;
import androidx.room.util.CursorUtil;
import com.ixvano.android.dhealthcare.data.database.TroubleDao_Impl$IOException;
import entities.TroubleRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TroubleQueryTask implements Callable<List<TroubleRecord>> {
    public final TroubleDaoImpl dao;
    public final SqlStatement statement;

    public TroubleQueryTask(final TroubleDaoImpl troubleDaoImpl, final SqlStatement sqlStatement) {
        this.dao = troubleDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public final List<TroubleRecord> call() {
        final Cursor _cursor = androidx.databinding.a_2.r(this.dao.database, this.statement);
        try {
            // Column positions are resolved by name once, before the loop; a missing column throws
            // here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            // Presized to the row count so the list never regrows while rows are added.
            final List<TroubleRecord> _result = new ArrayList<TroubleRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                // Each text column is checked for NULL first, so a NULL stays null instead of
                // being read as a string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final Integer _tmpSelect;
                if (_cursor.isNull(_cursorIndexOfSelect)) {
                    _tmpSelect = null;
                } else {
                    _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
                }
                // A NULL select stays null; otherwise any nonzero integer is true, for example 1
                // gives true and 0 gives false.
                final Boolean _tmpSelect_1;
                if (_tmpSelect == null) {
                    _tmpSelect_1 = null;
                } else {
                    int _tmp_1 = 0;
                    _tmp_1 = _tmpSelect.intValue();
                    _tmpSelect_1 = (_tmp_1 != 0);
                }
                final Integer _tmpDisplayOrder;
                // display_order keeps NULL as a null Integer rather than 0.
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null;
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
                // Argument order matches the column order: id, name, image, select, display_order.
                _result.add(new TroubleRecord(_tmpId, _tmpName, _tmpImage,
                        _tmpSelect_1, _tmpDisplayOrder));
            }
            return _result;
        } finally {
            // Only the cursor is closed, so the statement stays usable for the next call.
            _cursor.close();
        }
    }

    // The query is released only once the task itself is collected.
    @Override
    public final void finalize() {
        try {
            this.statement.release();
        } catch (TroubleDao_Impl$IOException e) {}
    }
}
