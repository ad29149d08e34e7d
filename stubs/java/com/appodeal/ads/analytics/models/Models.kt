// Stand-ins for the ad SDK's analytics models, which no registry here serves: only the members
// that SdkAnalyticsImpl calls.
package com.appodeal.ads.analytics.models

/** An analytics event: its name and its parameters. */
interface Event {
    val name: String

    fun toMap(): Map<String, Any?>
}

/** Parameters sent with every event. */
interface GeneralParams {
    fun toMap(): Map<String, Any?>
}
