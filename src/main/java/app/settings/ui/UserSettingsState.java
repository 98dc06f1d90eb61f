/*
 * Immutable snapshot of the user settings screen: a loading flag, five notification toggles,
 * whether the language row shows, and the language name. New states come from copy or
 * copy$default, where a bit mask keeps chosen fields from the old state, and UiStateCollector
 * renders each state onto the view. equals and hashCode cover every field, so two states with the
 * same values compare equal and hash alike.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsState {
    public final boolean dealAutoClose;
    public final boolean everyDayBonus;
    public final String languageName;
    public final boolean loading;
    public final boolean openTrade;
    public final boolean privateMessages;
    public final boolean showLanguage;
    public final boolean tournaments;

    public UserSettingsState(boolean loading, boolean everyDayBonus, boolean openTrade, boolean privateMessages, boolean dealAutoClose, boolean tournaments, boolean showLanguage, String languageName) {
        // languageName must not be null and the check throws if it is; an empty name is accepted,
        // and UiStateCollector shows a default label for a blank one.
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        this.loading = loading;
        this.everyDayBonus = everyDayBonus;
        this.openTrade = openTrade;
        this.privateMessages = privateMessages;
        this.dealAutoClose = dealAutoClose;
        this.tournaments = tournaments;
        this.showLanguage = showLanguage;
        this.languageName = languageName;
    }

    /** copy$default under the name the settings reducers call (ViewModelUpdateLambda). */
    public static UserSettingsState copy(UserSettingsState userSettingsState, boolean loading, boolean everyDayBonus, boolean openTrade, boolean privateMessages, boolean dealAutoClose, boolean tournaments, boolean showLanguage, String languageName, int mask) {
        // Delegates with every argument unchanged, so the mask bits mean the same in both methods.
        return copy$default(userSettingsState, loading, everyDayBonus, openTrade, privateMessages, dealAutoClose, tournaments, showLanguage, languageName, mask);
    }

    /**
     * Each set mask bit keeps that field from userSettingsState and ignores the argument; bit 1 is
     * loading, and 2, 4, 8, 16, 32, 64 and 128 follow the constructor order. For example, mask 254
     * keeps every field except loading, so passing loading=true with mask 254 gives a copy that
     * differs only in loading.
     */
    public static UserSettingsState copy$default(UserSettingsState userSettingsState, boolean loading, boolean everyDayBonus, boolean openTrade, boolean privateMessages, boolean dealAutoClose, boolean tournaments, boolean showLanguage, String languageName, int mask) {
        boolean newLoading = (mask & 1) != 0 ? userSettingsState.loading : loading;
        boolean newEveryDayBonus = (mask & 2) != 0 ? userSettingsState.everyDayBonus : everyDayBonus;
        boolean newOpenTrade = (mask & 4) != 0 ? userSettingsState.openTrade : openTrade;
        boolean newPrivateMessages = (mask & 8) != 0 ? userSettingsState.privateMessages : privateMessages;
        boolean newDealAutoClose = (mask & 16) != 0 ? userSettingsState.dealAutoClose : dealAutoClose;
        boolean newTournaments = (mask & 32) != 0 ? userSettingsState.tournaments : tournaments;
        boolean newShowLanguage = (mask & 64) != 0 ? userSettingsState.showLanguage : showLanguage;
        String newLanguageName = (mask & 128) != 0 ? userSettingsState.languageName : languageName;
        // The null check runs after the mask choice, so a null languageName argument fails only
        // when bit 128 is clear.
        Intrinsics.checkNotNullParameter(newLanguageName, "languageName");
        return new UserSettingsState(newLoading, newEveryDayBonus, newOpenTrade, newPrivateMessages, newDealAutoClose, newTournaments, newShowLanguage, newLanguageName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingsState)) {
            return false;
        }
        UserSettingsState userSettingsState = (UserSettingsState) obj;
        // Booleans compare with ==, and languageName uses Intrinsics.areEqual, a null-aware
        // equals.
        return this.loading == userSettingsState.loading && this.everyDayBonus == userSettingsState.everyDayBonus && this.openTrade == userSettingsState.openTrade && this.privateMessages == userSettingsState.privateMessages && this.dealAutoClose == userSettingsState.dealAutoClose && this.tournaments == userSettingsState.tournaments && this.showLanguage == userSettingsState.showLanguage && Intrinsics.areEqual(this.languageName, userSettingsState.languageName);
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 or 1237, the same values Boolean.hashCode gives, folded in field
        // order with factor 31; the name's hash is added after the last multiply.
        int result = (((((((this.loading ? 1231 : 1237) * 31 + (this.everyDayBonus ? 1231 : 1237)) * 31 + (this.openTrade ? 1231 : 1237)) * 31 + (this.privateMessages ? 1231 : 1237))
                * 31 + (this.dealAutoClose ? 1231 : 1237)) * 31 + (this.tournaments ? 1231 : 1237)) * 31 + (this.showLanguage ? 1231 : 1237)) * 31;
        return this.languageName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label reads State rather than the class name, so logs print State(...).
        return "State(loading=" + this.loading + ", everyDayBonus=" + this.everyDayBonus + ", openTrade=" + this.openTrade + ", privateMessages=" + this.privateMessages + ", dealAutoClose=" + this.dealAutoClose + ", tournaments=" + this.tournaments + ", showLanguage=" + this.showLanguage + ", languageName=" + this.languageName + ')';
    }
}
