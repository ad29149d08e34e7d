// Stand-in for the ad SDK's analytics interface, which no registry here serves: only the members
// that SdkAnalyticsImpl overrides.
package com.appodeal.ads.analytics

import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.modules.common.internal.service.Service

interface SdkAnalytics {
    fun log(event: Event)

    fun log(eventName: String, params: Map<String, Any?>)

    fun addServices(vararg service: Service<*>): SdkAnalytics

    fun setGeneralParamsProvider(params: () -> GeneralParams?): SdkAnalytics
}
