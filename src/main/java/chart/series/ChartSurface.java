/*
 * LicenseFeatures subtype that adds no members of its own.
 */
package chart.series;

import app.license.LicenseFeatures;

public final class ChartSurface extends LicenseFeatures {
}
