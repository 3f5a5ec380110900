// Stand-in: renamed androidx.sqlite statement type (SupportSQLiteStatement under its shrunk name),
// with the shrunk binders and execute call that the DAOs use.
package a2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement with p0 = bindNull, Y = bindString (value first), R = bindLong and
 * w = executeUpdateDelete.
 */
public interface f_2 extends SupportSQLiteStatement {

    default void p0(int index) {
        bindNull(index);
    }

    default void Y(String value, int index) {
        bindString(index, value);
    }

    default void R(int index, long value) {
        bindLong(index, value);
    }

    default int w() {
        return executeUpdateDelete();
    }

    /** Wraps a statement compiled by Room so that it answers to the names above. */
    static f_2 of(SupportSQLiteStatement statement) {
        if (statement instanceof f_2) {
            return (f_2) statement;
        }
        return new Wrapped(statement);
    }

    /** The Room statement behind a wrapper made by of, or the statement itself. */
    static SupportSQLiteStatement unwrap(SupportSQLiteStatement statement) {
        return statement instanceof Wrapped ? ((Wrapped) statement).statement : statement;
    }

    /** Hands every call on to the compiled statement. */
    final class Wrapped implements f_2 {
        final SupportSQLiteStatement statement;

        Wrapped(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() throws java.io.IOException { statement.close(); }
    }
}
