package jp.ne.d2c.allox.activity.fragment;

/**
 * Unchecked exception type declaring no fields, constructors or methods.
 */
public class TraceDialogFragment$IOException  extends RuntimeException {
}
