/*
 * Sends analytics events in the background to registered services, adding general parameters when
 * a provider supplies them. Services are collected in a state flow by addServices. Each log call
 * launches a coroutine that waits, for at most 20 seconds, until at least one service is
 * registered, then sends. Typed events go only to enabled InternalEventTracker services, while
 * named events go to every registered service.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.SdkAnalytics
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class SdkAnalyticsImpl(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : SdkAnalytics {

    /**
     * Starts empty, so sends logged before the first addServices call wait here instead of being
     * dropped.
     */
    private val servicesFlow = MutableStateFlow(emptySet<Service<*>>())
    /**
     * Called when the event is sent, not when it is logged, so it uses whichever provider is set
     * by then.
     */
    private var generalParamsProvider: () -> GeneralParams? = { null }

    private fun sendToServices(services: Set<Service<*>>, eventName: String, params: Map<String, Any?>) {
        // String values are cut to 100 characters before being passed on
        val truncatedParams = params.mapValues { (_, value) -> (value as? String)?.take(100) ?: value }
        services.forEach { service -> service.logEvent(eventName, truncatedParams) }
    }

    /**
     * Internal suspend for [com.appodeal.ads.analytics.models.Event]-based events.
     * Awaits at least one service then dispatches to services implementing [com.appodeal.ads.modules.common.internal.service.InternalEventTracker]
     */
    private suspend fun sendEvent(event: Event) = runCatching {
        // If no registered service is an enabled tracker, this set ends up empty and no service
        // receives the event.
        val services = servicesFlow.first { it.isNotEmpty() }
            .filterIsInstance<InternalEventTracker>()
            .filter { it.isInternalEventTrackingEnabled() }
            .map { it as Service<*> }
            .toSet()
        val generalParams = generalParamsProvider()?.toMap().orEmpty()
        // On a key collision the event's value wins, because the right-hand map of + takes
        // precedence.
        val allEventParams = generalParams + event.toMap()

        sendToServices(services, event.name, allEventParams)
    }

    /**
     * Internal suspend for String-based events.
     * Awaits at least one service then dispatches, truncating String values to 100 characters.
     */
    private suspend fun sendNamedEvent(eventName: String, params: Map<String, Any?>) = runCatching {
        val services = servicesFlow.first { it.isNotEmpty() }
        val generalParams = generalParamsProvider()?.toMap().orEmpty()
        val allEventParams = generalParams + params

        sendToServices(services, eventName, allEventParams)
    }

    override fun log(event: Event) {
        scope.launch {
            // The timeout is in milliseconds and bounds the wait for the first service.
            withTimeout(20000) {
                sendEvent(event)
            }
        }
    }

    override fun log(eventName: String, params: Map<String, Any?>) {
        scope.launch {
            withTimeout(20000) {
                sendNamedEvent(eventName, params)
            }
        }
    }

    override fun addServices(vararg service: Service<*>): SdkAnalytics {
        runCatching {
            // The update is applied atomically, and set union means adding an equal service again
            // has no effect.
            servicesFlow.update { oldServices ->
                oldServices + service
            }
        }
        return this
    }

    override fun setGeneralParamsProvider(params: () -> GeneralParams?): SdkAnalytics {
        generalParamsProvider = params
        return this
    }

}
