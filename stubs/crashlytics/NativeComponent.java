// Stand-in for Crashlytics' renamed native component (CrashlyticsNativeComponent).
package crashlytics;

public interface NativeComponent {
}
