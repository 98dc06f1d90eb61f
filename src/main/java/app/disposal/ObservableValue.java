/*
 * Generic box that calls onChanged(old, new) when a setter changes value, as judged by
 * Objects.equals; subclasses override onChanged to react.
 */
package app.disposal;

import java.util.Objects;

public class ObservableValue<T> {

    public T value;

    public boolean notifying = true;

    public ObservableValue(final T initial) {

        value = initial;
    }

    /**
     * The finally always clears notifying, even when nothing changes or onChanged throws. After
     * this call, setValueIfIdle does nothing until notifying is set true again.
     */
    public final void setValue(final T newValue) {

        try {
            if (!Objects.equals(value, newValue)) {

                final Object oldValue = value;
                value = newValue;

                onChanged(oldValue, newValue);
            }
        }
        finally {
            notifying = false;
        }
    }

    /**
     * Changes the value only while notifying is true, and leaves the flag as it is.
     */
    public final void setValueIfIdle(final T newValue) {

        if (notifying && !Objects.equals(value, newValue)) {

            final Object oldValue = value;
            value = newValue;

            onChanged(oldValue, newValue);
        }
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final ObservableValue that = (ObservableValue) other;
        return Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public void onChanged(final Object oldValue, final Object newValue) {

    }

    /**
     * The value starts null; notifying starts true from its initializer.
     */
    public ObservableValue() {

    }
}
