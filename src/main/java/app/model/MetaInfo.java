/*
 * Immutable record of five values set once in the constructor: two ints (kind, version) and three
 * strings (label, path, tag).
 */
package app.model;

public final class MetaInfo {
    public final int kind;
    public final String label;
    public final String path;

    public final String tag;
    public final int version;

    public MetaInfo(int kind, String label, String path, String tag, int version) {
        this.kind = kind;
        this.label = label;
        this.path = path;
        this.version = version;
        this.tag = tag;
    }
}
