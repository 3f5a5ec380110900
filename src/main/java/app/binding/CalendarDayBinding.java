package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.android.dhealthcare.R;

/**
 * View binding for {@code R.layout.calendar_day}: one day cell of the life habit calendar.
 */
public final class CalendarDayBinding {
    @NonNull
    public final View root;
    /** The day of month. */
    @NonNull
    public final TextView dayNumber;
    /** The condition icon of that day's record. */
    @NonNull
    public final ImageView dayIcon;

    public CalendarDayBinding(@NonNull View root, @NonNull TextView dayNumber, @NonNull ImageView dayIcon) {
        this.root = root;
        this.dayNumber = dayNumber;
        this.dayIcon = dayIcon;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the cell into {@code parent} without attaching it. */
    @NonNull
    public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.calendar_day, parent, false));
    }

    /** Binds an inflated cell; throws naming the first missing view ID. */
    @NonNull
    public static CalendarDayBinding bind(@NonNull View root) {
        int id = R.id.day_number;
        TextView dayNumber = root.findViewById(id);
        if (dayNumber != null) {
            id = R.id.day_icon;
            ImageView dayIcon = root.findViewById(id);
            if (dayIcon != null) {
                return new CalendarDayBinding(root, dayNumber, dayIcon);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
