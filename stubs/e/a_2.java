// Stand-in for AndroidX's renamed ActivityResultContract (androidx.activity.result.contract):
// a_3 is its SynchronousResult, a result the contract gives at once, with the value in a.
package e;

public abstract class a_2 {

    public static final class a_3 {
        public final Object a;

        public a_3(Object value) {
            this.a = value;
        }
    }
}
