/*
 * Declares callbacks to flush, to log a throwable with a level and tag, and to receive a result.
 */
package logging;

import app.ad.touch.GuideWrapper;

public interface LogSink {
    void flush();
    void log(int level, String tag, Throwable tr);

    void onResult(GuideWrapper result);
}
