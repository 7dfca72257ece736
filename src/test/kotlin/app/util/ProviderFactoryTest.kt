/*
 * Checks the disk cache built by ProviderFactory branch 99. It lives in coil3_disk_cache under the
 * temp directory, and its size is two percent of the volume, kept between 10 MiB and 250 MiB.
 */
package app.util

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class ProviderFactoryTest {
    @Test
    fun diskCacheTakesTwoPercentOfTheVolumeWithinTenAndTwoHundredFiftyMiB() {
        val directory = File(System.getProperty("java.io.tmpdir"), "coil3_disk_cache").absolutePath
        val sizes = listOf(65_536, 1_048_576, 16_777_216).map { blocks ->
            ShadowStatFs.reset()
            // The StatFs shadow reports the given block counts for that directory, and reset first
            // clears the volume registered by the previous round.
            ShadowStatFs.registerStats(directory, blocks, blocks, blocks)
            val cache = ProviderFactory(99).invoke() as y3.h_2
            assertEquals(directory, cache.d.toFile().absolutePath)
            cache.a
        }
        // With 4096-byte blocks: 65,536 blocks is 256 MiB, whose 2 percent falls below the floor,
        // giving 10 MiB. 1,048,576 blocks is 4 GiB, giving 85,899,345. 16,777,216 blocks is 64
        // GiB, which is capped at 250 MiB.
        assertEquals(listOf(10_485_760L, 85_899_345L, 262_144_000L), sizes)
    }
}
