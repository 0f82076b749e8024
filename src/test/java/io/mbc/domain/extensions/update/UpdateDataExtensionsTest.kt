/*
 * Checks the UpdateData version tests. isUpdateAvailable is true only when latestVersion is newer
 * than currentVersion. isUpdateMandatory is true only when currentVersion is below a non-null
 * minVersion. Versions are compared part by part as numbers.
 */
package io.mbc.domain.extensions.update

import io.mbc.domain.entities.data.update.UpdateData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateDataExtensionsTest {

    private fun update(current: String, latest: String, min: String?) =
        UpdateData(minVersion = min, currentVersion = current, latestVersion = latest, url = "https://example.org/app.apk")

    @Test
    fun updateIsAvailableOnlyWhenLatestIsNewer() {
        assertTrue(update(current = "3.3.0", latest = "3.4.0", min = null).isUpdateAvailable())
        assertFalse(update(current = "3.3.0", latest = "3.3.0", min = null).isUpdateAvailable())
        // The current 3.4.0 is newer than the latest 3.3.9, so nothing is offered.
        assertFalse(update(current = "3.4.0", latest = "3.3.9", min = null).isUpdateAvailable())
    }

    @Test
    fun updateIsMandatoryOnlyBelowTheMinimumVersion() {
        assertTrue(update(current = "3.2.9", latest = "3.4.0", min = "3.3.0").isUpdateMandatory())
        // Being equal to the minimum is enough; only a version strictly below 3.3.0 forces the
        // update.
        assertFalse(update(current = "3.3.0", latest = "3.4.0", min = "3.3.0").isUpdateMandatory())
        // Without a minimum an update is offered but never forced
        val optional = update(current = "3.2.0", latest = "3.4.0", min = null)
        assertTrue(optional.isUpdateAvailable())
        assertFalse(optional.isUpdateMandatory())
    }

    @Test
    fun versionPartsCompareAsNumbers() {
        // The first parts, 1 and 2, decide; the larger 10 in the second part of 1.10.0 does not
        // make it newer than 2.0.0.
        assertTrue(update(current = "1.10.0", latest = "2.0.0", min = null).isUpdateAvailable())
        assertTrue(update(current = "1.10.0", latest = "2.0.0", min = "2.0.0").isUpdateMandatory())
    }
}
