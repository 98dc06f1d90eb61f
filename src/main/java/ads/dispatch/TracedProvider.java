package ads.dispatch;

import android.content.Context;
import android.os.Trace;

import app.ad.touch.ComponentContainer;

import components.Component;
import components.ComponentFactory;

/**
 * A {@link ComponentFactory} that either builds a {@link NamedValue} from a {@link ContextNameSource}
 * or runs a component's factory inside a {@link Trace} section.
 */
public final class TracedProvider implements ComponentFactory {
  /**
   * Kind 0 builds a NamedValue; any other kind treats source as a Component.
   */
  public final int kind;
  public final String name;
  public final Object source;

  public TracedProvider(String name, Object source, int kind) {
    this.kind = kind;
    this.name = name;
    this.source = source;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (this.kind) {
      case 0: {
        // The value comes from the container's Context. The result pairs it with name.
        String value = ((ContextNameSource) this.source).getName((Context) container.get(Context.class));
        return new NamedValue(this.name, value);
      }
      default: {
        Component component = (Component) this.source;
        try {
          // The finally block ends the section even when the factory throws, keeping begin and end
          // balanced on this thread.
          Trace.beginSection(this.name);
          return component.factory.create(container);
        } finally {
          Trace.endSection();
        }
      }
    }
  }
}
