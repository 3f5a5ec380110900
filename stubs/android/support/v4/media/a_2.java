// Stand-in for a renamed class that the shrinker merged from several libraries (named after
// android.support.v4.media): the code uses it as the serializers module of kotlinx-serialization
// (K0: the polymorphic serializer registered for a class name under a base class) and as the base
// of ad load callbacks (P0: the ad loaded, O0: loading failed; the base does nothing, as a load
// callback's default does). No polymorphic serializers are registered here, so K0 finds none.
package android.support.v4.media;

public class a_2 {
    public a_2() {
    }

    /** The deserializer registered for serialName under baseClass, or null when none is. */
    public Object K0(String serialName, Object baseClass) {
        return null;
    }

    /** The ad loaded; the base does nothing. */
    public void P0(Object ad) {
    }

    /** Loading failed with error; the base does nothing. */
    public void O0(app.ads.JsonErrorResponse error) {
    }
}
