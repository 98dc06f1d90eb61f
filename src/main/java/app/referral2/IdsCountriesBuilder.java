/*
 * Builder for IdsCountries that only appends ids, copying the instance first and then delegating
 * to IdsCountries.addAllIds.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class IdsCountriesBuilder extends GeneratedMessageLite.Builder<IdsCountries, IdsCountriesBuilder> {
    public IdsCountriesBuilder(GeneratedMessageLite defaultInstance) {
        super((IdsCountries) defaultInstance);
    }

    public final IdsCountriesBuilder addAllIds(Iterable iterable) {
        copyOnWrite();
        // On first append the immutable ids list is replaced by a mutable copy before elements are
        // added.
        IdsCountries.addAllIds(this.instance, iterable);
        return this;
    }
}
