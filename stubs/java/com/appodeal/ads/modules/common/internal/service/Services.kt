// Stand-ins for the ad SDK's service interfaces, which no registry here serves: only the members
// that SdkAnalyticsImpl calls.
package com.appodeal.ads.modules.common.internal.service

/** A service that events are logged to; T is the service's own configuration type. */
interface Service<T> {
    fun logEvent(eventName: String, params: Map<String, Any?>)
}

/** A service that also takes the SDK's own Event objects, when its tracking is on. */
interface InternalEventTracker {
    fun isInternalEventTrackingEnabled(): Boolean
}
