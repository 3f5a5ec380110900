package measurement

/** The deletion request MeasurementApi takes: the AdServices library's own. */
typealias DeletionRequestData = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest

/** The web source registration MeasurementApi takes: the AdServices library's own. */
typealias WebSourceRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest

/** The web trigger registration MeasurementApi takes: the AdServices library's own. */
typealias WebTriggerRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
