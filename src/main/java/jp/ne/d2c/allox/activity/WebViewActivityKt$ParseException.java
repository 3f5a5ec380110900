package jp.ne.d2c.allox.activity;

/**
 * Unchecked exception type with no members of its own.
 */
public class WebViewActivityKt$ParseException  extends RuntimeException {
}
