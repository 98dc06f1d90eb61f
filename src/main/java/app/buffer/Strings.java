/*
 * Static string, hash and inflation helpers with no shared state. The string helpers join their
 * arguments with +, so a null argument prints as "null". The hash helpers all compute the same
 * value and throw NullPointerException on a null list.
 */
package app.buffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Shared small helpers for strings, hash codes and view inflation, called from many classes.
 * The hash helpers fold one list into a running data-class hash: (acc + list.hashCode()) * m.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(String first, String second) {
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Same result as joinWithInt: ("x=", 5, "!") gives "x=5!".
     */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Formats with the first count arguments; label names the call for a null check. */
    public static String format(Object[] args, int count, String format, String label) {
        // Arrays.copyOf drops arguments past count and pads with nulls when count exceeds
        // args.length, so a %s with no argument prints "null".
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(label);
        }
        return result;
    }

    public static String qualifiedName(String packageName, String simpleName) {
        return packageName + "." + simpleName;
    }

    public static String formatName(int format) {
        // The number is appended as given: 5 gives "Can only encode DATA_MATRIX, but got 5".
        return "Can only encode DATA_MATRIX, but got " + format;
    }

    public static int hashList(Object list, int acc, int multiplier) {
        // Example: acc 17, a list hash of 3 and multiplier 31 give (17 + 3) * 31 = 620; int
        // overflow wraps without error.
        return (acc + list.hashCode()) * multiplier;
    }

    public static int mixHash(Object list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    public static int combineHash(Object list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    public static int addHash(Object list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    public static int hashWithSeed(Object list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but the layout is inflated against root; with
        // attachToRoot true, LayoutInflater returns root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
