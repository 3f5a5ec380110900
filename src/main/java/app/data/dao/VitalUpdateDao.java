package app.data.dao;

import app.data.converter.DateTimeConverter;
import app.mission2.LifeHabitType;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.VitalDao_Impl$ArrayOutOfBoundsException;

import java.util.ArrayList;

/**
 * バイタル最終更新日時DAO
 */
public final class VitalUpdateDao implements VitalUpdateQueries {
    /**
     * The DAO keeps a single converter instance, shared for its whole lifetime.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(3);
    public final w1.t_2 database;
    public final VitalUpdateInsertionAdapter insertionAdapter;

    public VitalUpdateDao(AppDatabase database) {
        this.database = database;
        // The adapter is built after the database field is set and takes this DAO plus the same
        // database.
        insertionAdapter = new VitalUpdateInsertionAdapter(this, database);
    }

    /**
     * 文字列をバイタルデータ分類に変換する
     *
     * @param dao 呼び出し元DAO
     * @param value バイタルデータ分類名
     * @return バイタルデータ分類。nullの場合はnull
     */
    public static LifeHabitType stringToLifeHabitType(VitalUpdateDao dao, String value) {
        // A null value gives null. A non-null value must match an enum constant name exactly, case
        // included, or the default branch throws. The names must stay in step with
        // lifeHabitTypeToString, because data_type rows are written with those strings.
        LifeHabitType type = null;
        if (value != null) {
            try {
                switch (value) {
                    case "STEP_COUNT":
                        type = LifeHabitType.STEP_COUNT;
                        break;
                    case "WEIGHT":
                        type = LifeHabitType.WEIGHT;
                        break;
                    case "BLOOD_PRESSURE":
                        type = LifeHabitType.BLOOD_PRESSURE;
                        break;
                    case "BLOOD_PRESSURE_HI":
                        type = LifeHabitType.BLOOD_PRESSURE_HI;
                        break;
                    case "BLOOD_PRESSURE_HI_MO":
                        type = LifeHabitType.BLOOD_PRESSURE_HI_MO;
                        break;
                    case "BLOOD_PRESSURE_HI_NI":
                        type = LifeHabitType.BLOOD_PRESSURE_HI_NI;
                        break;
                    case "BLOOD_PRESSURE_LO":
                        type = LifeHabitType.BLOOD_PRESSURE_LO;
                        break;
                    case "BLOOD_PRESSURE_LO_MO":
                        type = LifeHabitType.BLOOD_PRESSURE_LO_MO;
                        break;
                    case "BLOOD_PRESSURE_LO_NI":
                        type = LifeHabitType.BLOOD_PRESSURE_LO_NI;
                        break;
                    case "TEMPERATURE":
                        type = LifeHabitType.TEMPERATURE;
                        break;
                    case "SLEEPINESS":
                        type = LifeHabitType.SLEEPINESS;
                        break;
                    case "MOOD":
                        type = LifeHabitType.MOOD;
                        break;
                    case "BOWEL_MOVEMENT":
                        type = LifeHabitType.BOWEL_MOVEMENT;
                        break;
                    case "EXERCISE":
                        type = LifeHabitType.EXERCISE;
                        break;
                    case "MEAL":
                        type = LifeHabitType.MEAL;
                        break;
                    // Values like "weight" or "STEP" land here, so a stored string that no longer
                    // matches any case fails loudly instead of turning into null.
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
                }
            } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {}
        }
        return type;
    }

    /**
     * バイタルデータ分類を文字列に変換する
     *
     * @param type バイタルデータ分類
     * @return バイタルデータ分類名。nullの場合はnull
     */
    public static String lifeHabitTypeToString(LifeHabitType type) {
        // Null is passed through, which keeps this the inverse of stringToLifeHabitType for null.
        if (type == null) {
            return null;
        }
        try {
            switch (type) {
                // STEP_COUNT leaves the switch and is answered after it. The result is the same as
                // if it returned in place.
                case STEP_COUNT:
                    break;
                case WEIGHT:
                    return "WEIGHT";
                case BLOOD_PRESSURE:
                    return "BLOOD_PRESSURE";
                case BLOOD_PRESSURE_HI:
                    return "BLOOD_PRESSURE_HI";
                case BLOOD_PRESSURE_HI_MO:
                    return "BLOOD_PRESSURE_HI_MO";
                case BLOOD_PRESSURE_HI_NI:
                    return "BLOOD_PRESSURE_HI_NI";
                case BLOOD_PRESSURE_LO:
                    return "BLOOD_PRESSURE_LO";
                case BLOOD_PRESSURE_LO_MO:
                    return "BLOOD_PRESSURE_LO_MO";
                case BLOOD_PRESSURE_LO_NI:
                    return "BLOOD_PRESSURE_LO_NI";
                case TEMPERATURE:
                    return "TEMPERATURE";
                case SLEEPINESS:
                    return "SLEEPINESS";
                case MOOD:
                    return "MOOD";
                case BOWEL_MOVEMENT:
                    return "BOWEL_MOVEMENT";
                case EXERCISE:
                    return "EXERCISE";
                case MEAL:
                    return "MEAL";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
            }
            // Only STEP_COUNT reaches this line; every other case returns or throws inside the
            // switch.
            return "STEP_COUNT";
        } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * 最新のバイタル最終更新日時を取得する
     *
     * @return 最新のバイタル最終更新日時
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeSchedule() {
        try {
            // Newest row by updated_at, at most one. An empty table yields no row.
            w1.x_2 query = w1.x_2.e("SELECT * FROM vital_updates ORDER BY updated_at DESC LIMIT 1", 0);
            // The table name here matches the one read by the query above; keep them in sync if
            // the query changes.
            return w1.d_2.a(database, new String[]{"vital_updates"}, new LatestVitalUpdateCallable(this, query));
        } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * バイタル最終更新日時を保存する
     *
     * @param entities バイタル最終更新日時の一覧
     */
    @Override
    public final Object insertSchedules(ArrayList entities, kotlin.coroutines.Continuation continuation) {
        try {
            return w1.d_2.b(database, new InsertVitalUpdatesCallable(this, entities), continuation);
        } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * バイタル最終更新日時を取得する
     *
     * @param dataType バイタルデータ分類
     * @return バイタル最終更新日時
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeByType(LifeHabitType dataType) {
        // Index 1 refers to the single ? placeholder; SQL parameters are 1-based.
        w1.x_2 query = w1.x_2.e("SELECT * FROM vital_updates WHERE data_type = ?", 1);
        // A null type skips the converter and goes through a separate binding call.
        if (dataType == null) {
            query.p0(1);
        } else {
            query.Y(lifeHabitTypeToString(dataType), 1);
        }
        String[] tables = {"vital_updates"};
        VitalUpdateByTypeCallable callable = new VitalUpdateByTypeCallable(this, query);
        return w1.d_2.a(database, tables, callable);
    }
}
