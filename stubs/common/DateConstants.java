// Stand-in for the charting library's date constants (the library is on no registry here).
package common;

import java.util.Date;

public final class DateConstants {

    /** The date a new date range starts and ends with. */
    public static final Date DEFAULT_DATE = new Date(0L);

    private DateConstants() {
    }
}
