/*
 * Records a suppressed exception with Throwable.addSuppressed when the SDK level is unknown or at
 * least 19, and otherwise hands it to the base strategy. The SDK level is read once through
 * reflection, so it is null wherever android.os.Build cannot be loaded.
 */
package throwable.compat

import throwable.base.BaseThrowableStrategy

/**
 * SDK_INT が取得できない場合、または19以上の場合は Throwable.addSuppressed を使うThrowableストラテジ
 * それ以外は BaseThrowableStrategy へ
 */
open class ThrowableSuppressStrategy : BaseThrowableStrategy() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // 19 = KITKAT
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * android.os.Build.VERSION.SDK_INT をリフレクションで取得する。取得できない場合や0以下の場合はnull
     */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            val version = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (version != null && version > 0) version else null
        }
    }
}
