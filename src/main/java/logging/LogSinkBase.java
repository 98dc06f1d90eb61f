/*
 * A final subclass of BaseComponent that adds no members.
 */
package logging;

import base.BaseComponent;

public final class LogSinkBase extends BaseComponent {
}
