package app.crypto;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open helper callback (androidx.room.RoomOpenHelper) as the flattened AppDatabase_Impl
 * calls it: its Delegate has a no-argument onPostMigrate and its ValidationResult takes the
 * message first.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash,
            String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** Creates, drops, opens and validates the schema of one version. */
    public abstract static class Delegate extends androidx.room.RoomOpenHelper.Delegate {

        public Delegate(int version) {
            super(version);
        }

        @Override
        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);

        /** Runs after the migrations. */
        public void onPostMigrate() {
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            onPostMigrate();
        }
    }

    /** Whether the schema found matches the one expected, and if not, how. */
    public static class ValidationResult extends androidx.room.RoomOpenHelper.ValidationResult {

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
