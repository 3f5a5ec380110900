package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request settings that apply to every ad request: the test device ids and the personalization
 * state. priorityOrder lists the maximum content ratings from the widest to the narrowest
 * (PriorityComparator orders by it).
 */
public final class AdRequestSettings {
    public static final List<String> priorityOrder = Arrays.asList("MA", "T", "PG", "G");

    public final List<String> deviceIds = new ArrayList<>();
    public RequestTypes.Type privacySetting = RequestTypes.Type.DEFAULT;
}
