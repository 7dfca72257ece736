/*
 * Checks the orientation breadcrumb that MultiTaskRunnable records through
 * AppComponentsBreadcrumbsIntegration. Each run reads the orientation from the integration's
 * context resources. Runs whose integration has Y set to the hub add one breadcrumb with the given
 * timestamp and a position of portrait, landscape or undefined. One shared hub collects the crumbs
 * of all runs in order.
 */
package app.tasks

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import io.sentry.S1_2
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.g0_2
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTaskRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun orientationBreadcrumbNamesPortraitAndLandscapeElseUndefined() {
        val hub = g0_2()
        val config = Configuration()
        val saved = Locale.getDefault()
        // Under a Turkish default locale the names must still come out as plain portrait and
        // landscape, so any locale-dependent case conversion of them would fail here.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            // setQualifiers changes the application's configuration, which the integration built
            // on app then reads.
            RuntimeEnvironment.setQualifiers("port")
            MultiTaskRunnable(AppComponentsBreadcrumbsIntegration(app).apply { Y = hub }, 11L, config).run()
            RuntimeEnvironment.setQualifiers("land")
            MultiTaskRunnable(AppComponentsBreadcrumbsIntegration(app).apply { Y = hub }, 12L, config).run()
        } finally {
            Locale.setDefault(saved)
        }
        // This context's resources report an orientation that is neither portrait nor landscape,
        // which yields undefined.
        val square = object : ContextWrapper(app) {
            @Suppress("DEPRECATION")
            override fun getResources() = Resources(app.assets, app.resources.displayMetrics, Configuration().apply { orientation = 3 })
        }
        MultiTaskRunnable(AppComponentsBreadcrumbsIntegration(square).apply { Y = hub }, 13L, config).run()
        // This integration has no Y assigned, so the run adds nothing and only timestamps 11 to 13
        // reach the hub.
        MultiTaskRunnable(AppComponentsBreadcrumbsIntegration(app), 14L, config).run()

        assertEquals(listOf("portrait", "landscape", "undefined"), hub.breadcrumbs.map { it.data["position"] })
        assertEquals(listOf(11L, 12L, 13L), hub.breadcrumbs.map { it.timestamp })
        val crumb = hub.breadcrumbs[0]
        // The first crumb's r0, t0 and v0 must equal navigation, device.orientation and INFO.
        assertTrue(crumb.r0 == "navigation" && crumb.t0 == "device.orientation" && crumb.v0 == S1_2.INFO)
    }
}
