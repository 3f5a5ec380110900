package com.ixvano.android.dhealthcare;

/**
 * The application class the manifest names. BaseApplication builds the Hilt graph and injects it,
 * SdkApplication starts the SDKs and DcmAnalyticsApplication the analytics; App adds nothing.
 */
public class App extends DcmAnalyticsApplication {
}
