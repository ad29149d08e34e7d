/*
 * Checks SdkAnalyticsImpl's delivery rules with recording services. Events logged before any
 * service exists wait for the first one, general params merge under the event's own params, long
 * strings are cut, and Event objects go only to trackers with internal tracking on. The tests wait
 * on latches because delivery may happen off the test thread.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SdkAnalyticsImplTest {
    /**
     * Records every call; the latch opens on the first event, and the list allows reads from the
     * test thread while another thread writes.
     */
    private open class Recorder : Service<Unit> {
        val events = CopyOnWriteArrayList<kotlin.Pair<String, Map<String, Any?>>>()
        val received = CountDownLatch(1)
        override fun logEvent(eventName: String, params: Map<String, Any?>) {
            events.add(eventName to params)
            received.countDown()
        }
    }

    private class Tracker(private val on: Boolean) : Recorder(), InternalEventTracker {
        override fun isInternalEventTrackingEnabled() = on
    }

    private val general = object : GeneralParams {
        override fun toMap() = mapOf("a" to 1, "app" to "words")
    }

    @Test
    fun namedEventWaitsForTheFirstServiceWithGeneralParamsUnderEventParamsAndCutStrings() {
        val analytics = SdkAnalyticsImpl().setGeneralParamsProvider { general }
        analytics.log("opened", mapOf("a" to 2, "text" to "x".repeat(150)))
        val service = Recorder()
        analytics.addServices(service)
        assertTrue(service.received.await(5, TimeUnit.SECONDS))
        // Event params win on clashes (a is 2, not 1), and the 150-character string arrives cut to
        // 100.
        assertEquals(listOf("opened" to mapOf("a" to 2, "app" to "words", "text" to "x".repeat(100))), service.events)
    }

    @Test
    fun eventObjectsReachOnlyTrackersWithTrackingOn() {
        val plain = Recorder()
        val off = Tracker(false)
        val on = Tracker(true)
        val analytics = SdkAnalyticsImpl().addServices(plain, off, on)
        analytics.log(object : Event {
            override val name = "shown"
            override fun toMap() = mapOf<String, Any?>("place" to "start")
        })
        assertTrue(on.received.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("shown" to mapOf("place" to "start")), on.events)
        assertTrue(plain.events.isEmpty() && off.events.isEmpty())
    }
}
