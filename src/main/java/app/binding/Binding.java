/*
 * Attachable type that CompositeBinding collects and attaches as a group.
 */
package app.binding;

import app.disposal.Attachable;

public interface Binding extends Attachable {
}
