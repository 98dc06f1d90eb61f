/*
 * Value object for one rollout assignment: rollout and variant IDs, a parameter key and value, and
 * a template version. equals, hashCode and toString all use those five fields. Loading the class
 * first runs RolloutAssignmentBase's static setup, which registers both classes with
 * RolloutsProvider.
 */
package rollouts;

import formatting.StringFormatter;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;

    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            RolloutAssignment other = (RolloutAssignment) o;
            // All four string fields of this object must be non-null, since equals is called on
            // each of them.
            return rolloutId.equals(other.rolloutId)
                    && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is XORed in and multiplied by 1000003; the long version is folded to an
        // int by XORing its high and low halves, e.g. version 2^32 + 5 becomes 1 ^ 5 = 4.
        int h = ((((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003
                ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
        return h ^ (int) (templateVersion >>> 32 ^ templateVersion);
    }

    @Override
    public final String toString() {
        // The builder, templateVersion and closing brace are handed to StringFormatter.finish to
        // produce the final text.
        return StringFormatter.finish(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
                .append(", variantId=").append(variantId)
                .append(", parameterKey=").append(parameterKey)
                .append(", parameterValue=").append(parameterValue)
                .append(", templateVersion="), templateVersion, "}");
    }
}
