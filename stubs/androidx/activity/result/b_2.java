// Stand-in (what it stands in for: the class comment below).
package androidx.activity.result;

/**
 * Stand-in for AndroidX's renamed activity result callback (b_2): c() gets each result; an
 * {@link ActivityResult} from the served API arrives as an {@link a_2}.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            c(new a_2(activityResult.getResultCode(), activityResult.getData()));
        } else {
            c(result);
        }
    }
}
