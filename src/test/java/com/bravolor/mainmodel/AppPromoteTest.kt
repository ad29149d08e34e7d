/*
 * Tests the promote feature under Robolectric. A local HTTP server answers the two JSON files that
 * AppPromoteService fetches and records every requested path; other tests store data with
 * storePromote and read the chosen apps through AppPromoteDialog.loadPromoteObjects. The adapter
 * tests bind rows by hand and check their text, rating, icon and the intent that a tap starts.
 */
package com.bravolor.mainmodel

import adapter.AppListAdapter
import adapter.AppPromoteDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.bravolor.mainmodel.helper.Prefs
import com.bravolor.mainmodel.helper.admanagment.AppObject
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import f4.DayIndex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceStore
import r3.AppObjectStore
import services.AppPromoteService
import java.net.InetSocketAddress
import java.util.Collections
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppPromoteTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val requested = Collections.synchronizedList(ArrayList<String>())
    /**
     * Port 0 lets the system choose a free port, which url reads back below.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requested.add(exchange.requestURI.path)
            val body = when (exchange.requestURI.path) {
                "/app_promote.json" -> """{"start":{"uid":"s","status":true,"showFeatured":true,"showTime":2}}"""
                "/apps.json" -> APPS
                else -> null
            }?.toByteArray()
            // Unknown paths get a 404; a length of -1 means no body follows.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/"

    @After
    fun tearDown() {
        server.stop(0)
        resetRepository()
    }

    /**
     * Returns the package ids of the chosen apps; null means that section shows nothing.
     */
    private fun promoted(type: Int) = AppPromoteDialog.loadPromoteObjects(context, type)?.map { it.packageId }

    @Test
    fun mainActivityFetchesConfigAndAppsThenShowsTheStartPromo() {
        // wd_status 3 keeps the word dialog away, as the single-fragment check below needs.
        Prefs.putInt(context, "wd_status", 3)
        PreferenceStore.get(context).putString(AppPromoteService.URL_KEY, url)
        startMain()
        // The first start's download must store both files before the second start can show the
        // promo.
        idleUntil { AppObjectStore.get(context).getAppObjects().size == 2 && promoted(1) != null }

        val activity = startMain()
        assertTrue(activity.supportFragmentManager.fragments.single() is AppPromoteDialog)
        // Quick Notes is the featured app in APPS, chosen because the served start section sets
        // showFeatured.
        assertTrue(screenText(activity).containsAll(listOf("Quick Notes", "Close", "Later", "Exit")))

        // A failed download keeps what was stored.
        server.stop(0)
        // The download now throws, is logged, and leaves the stored config in place.
        AppPromoteService.get(activity).fetch().join()
        assertEquals(listOf("com.example.notes"), promoted(1))
    }

    @Test
    fun promoteRulesPickSectionStatusDailyLimitAndApps() {
        storePromote("""{"start":{"status":true,"apps":["com.example.notes"]},"exit":{"status":true,"apps":["https://example.com/quiz"]}}""")
        // Apps can be named by package id or by url: the exit entry matches the quiz app through
        // its url field.
        assertEquals(listOf("com.example.notes"), promoted(1))
        assertEquals(listOf("com.example.quiz"), promoted(0))

        storePromote("""{"start":{"status":false,"showFeatured":true},"exit":{"status":true,"apps":["com.example.quiz"],"showFeatured":true}}""")
        assertNull(promoted(1))
        // The explicit list wins over the featured apps.
        assertEquals(listOf("com.example.quiz"), promoted(0))

        storePromote("""{"exit":{"status":true,"apps":["com.example.other"],"showFeatured":true}}""")
        // The listed id matches no stored app, and showFeatured does not fill the gap.
        assertNull(promoted(0))

        storePromote("""{"start":{"uid":"u","status":true,"showFeatured":true,"showTime":2}}""")
        // Today's show count is keyed by uid and day number; with showTime 2, a count of 1 still
        // shows the promo and a count of 2 stops it.
        val key = "app_promote_u_" + DayIndex().get()
        Prefs.putInt(context, key, 1)
        assertEquals(listOf("com.example.notes"), promoted(1))
        Prefs.putInt(context, key, 2)
        assertNull(promoted(1))

        storePromote("""{"start":{"uid":"u","status":true,"showFeatured":true,"showTime":0}}""")
        // showTime 0 means no limit: the count is still 2, yet the promo is chosen.
        assertEquals(listOf("com.example.notes"), promoted(1))
    }

    @Test
    fun eachShowCountsTowardsShowTime() {
        storePromote("""{"start":{"status":true,"showFeatured":true,"showTime":1}}""")
        Prefs.putInt(context, "wd_status", 3)
        // With showTime 1, the first start shows the promo and counts it, so the second start
        // shows none.
        assertTrue(startMain().supportFragmentManager.fragments.single() is AppPromoteDialog)
        assertTrue(startMain().supportFragmentManager.fragments.isEmpty())
    }

    private fun row(adapter: AppListAdapter, position: Int) =
        adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.bindItem(it, position) }

    @Test
    fun rowsShowLocalizedTextOneRatingAndTheRightIcon() {
        val apps = Gson().fromJson(
            """[{"packageId":"a.b","title":{"en":"Notes","de":"Notizen"},"description":{"en":"Write"},"icon":{"en":"${url}icons/%s.png"}},
               {"packageId":"c.d","title":{"en":"Quiz"}}]""", Array<AppObject>::class.java
        ).toList()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // as Android does from the manifest
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMAN)
        // German only needs to hold while the adapter is built; the rows below still show it.
        val adapter = try { AppListAdapter(apps, context) } finally { Locale.setDefault(default) }

        val first = row(adapter, 0)
        assertEquals("Notizen", first.titleView().text.toString())
        // No German description exists, so the English one is used.
        assertEquals("Write", first.descriptionView().text.toString())
        assertEquals(1, listOf(first.ratingZeroView(), first.ratingOneView(), first.ratingTwoView()).count { it.visibility == View.VISIBLE })
        // The %s in the icon template becomes the package id, so the image load asks the server
        // for this path.
        idleUntil { "/icons/a.b.png" in requested }

        val second = row(adapter, 1)
        assertEquals(View.GONE, second.descriptionView().visibility)
        // With no description and no icon, the row hides the description and keeps the
        // placeholder.
        assertEquals(R.drawable.app_icon_placeholder, shadowOf(second.iconView().drawable).createdFromResId)
    }

    @Test
    fun rowClickOpensUrlInstalledAppMarketOrWebStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val apps = Gson().fromJson(
            """[{"packageId":"a.b","url":"https://example.com/a","title":{"en":"A"}},{"packageId":"c.d","title":{"en":"C"}},
               {"packageId":"e.f","title":{"en":"E"}}]""", Array<AppObject>::class.java
        ).toList()
        val adapter = AppListAdapter(apps, activity)
        fun clickAndGetStarted(position: Int): Intent {
            row(adapter, position).openButton().performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // An app's url takes precedence and is opened directly.
        assertEquals(Uri.parse("https://example.com/a"), clickAndGetStarted(0).data)

        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "c.d"; name = "c.d.Main" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("c.d"), launcher
        )
        // An installed app, found through its launcher activity, is started instead of a store
        // page.
        assertEquals("c.d.Main", clickAndGetStarted(1).component!!.className)

        assertEquals(Uri.parse("market://details?id=e.f"), clickAndGetStarted(2).data)

        // Without an app for market links, the web store page opens.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=e.f"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, launcher)
        // From here, starting an intent with no matching activity fails, so the market link is
        // refused and the web store page opens.
        shadowOf(context).checkActivities(true)
        assertEquals(web.data, clickAndGetStarted(2).data)
    }
}
