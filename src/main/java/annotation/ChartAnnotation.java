/*
 * Combines service lookup, theme listening, update suspension, attachment and theming into one
 * annotation contract.
 */
package annotation;

import app.disposal.Attachable;
import app.disposal.UpdateSuspendable;
import app.services.ServicesProvider;
import appearance.Themed;
import theme.ThemeListener;

public interface ChartAnnotation extends
    ServicesProvider, ThemeListener, UpdateSuspendable, Attachable, Themed {
}
