package app.quatebex;

import app.mission2.LifeHabitType;

/**
 * The switch table that LifeHabitDataEditSheet's when over LifeHabitType compiles to: sleepiness,
 * mood, exercise and meal are cases 1 to 4; every other type is 0.
 */
public final class LifeHabitTypeMappings {
    public static final int[] $SwitchMap$app$mission2$LifeHabitType = new int[LifeHabitType.values().length];

    static {
        $SwitchMap$app$mission2$LifeHabitType[LifeHabitType.SLEEPINESS.ordinal()] = 1;
        $SwitchMap$app$mission2$LifeHabitType[LifeHabitType.MOOD.ordinal()] = 2;
        $SwitchMap$app$mission2$LifeHabitType[LifeHabitType.EXERCISE.ordinal()] = 3;
        $SwitchMap$app$mission2$LifeHabitType[LifeHabitType.MEAL.ordinal()] = 4;
    }

    private LifeHabitTypeMappings() {
    }
}
