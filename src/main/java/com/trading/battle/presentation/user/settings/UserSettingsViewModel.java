/*
 * Backs the user-settings screen. The constructor reports a screen event, loads the language list
 * at once from the remote config reached through the trace encoder, selects the entry matching the
 * locally stored language code, and then launches a sync coroutine and an observe coroutine.
 * Notification categories are toggled through onSettingChanged, which launches a change coroutine,
 * while setCategoryEnabled writes a category's boolean into the state. The router and the state
 * flow are each held under two field names that point to the same objects.
 */
package com.trading.battle.presentation.user.settings;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.account.BaseViewModel;
import app.account.BooleanStateUpdate;
import app.achievements.DealsHolder;
import analytics.EventPreset;
import app.analytics.EventReporter;
import app.auth2.EmailAuthHandler;
import app.config.RemoteDataRepository;
import app.core.TraceEncoder;
import app.locale.ClientHolder;
import app.locale.ConfigHolder;
import app.locale.ContextHolder;
import app.model3.MessageCategory;
import app.notification.AppUtils;
import app.settings.ui.SettingsStateReducer;
import app.settings.ui.UserSettingsState;
import app.sync.SourceAdapter;
import app.account.ViewModelUpdateLambda;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import com.trading.battle.domain.models.remote.RemoteLanguage;

import kotlinx.coroutines.BuildersKt;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.filter.Predicate;

import kotlin.Result;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.internal.Intrinsics;
public final class UserSettingsViewModel extends BaseViewModel {
    public final Router settingsApi;
    public final ClientHolder profileRepository;
    public final SourceAdapter preferencesRepository;
    public final DealsHolder localeRepository;
    public final ConfigHolder sessionRepository;
    public final Predicate notificationRepository;
    public final ClientHolder themeRepository;
    public final ContextHolder analyticsRepository;
    public final Channel effectChannel;
    public final Flow effects;
    public final MutableStateFlow mutableState;
    /**
     * Starts empty and is replaced only when the loaded list is non-empty; after a failure or an
     * empty result it stays empty.
     */
    public List languages;
    // The router and the state under the names the settings rows read (SettingsCategoryClickListener).
    public final Router router;
    public final MutableStateFlow state;

    public UserSettingsViewModel(Router settingsApi, ClientHolder profileRepository, SourceAdapter preferencesRepository, DealsHolder localeRepository, ConfigHolder sessionRepository, TraceEncoder traceEncoder, Predicate notificationRepository, ClientHolder themeRepository, ContextHolder analyticsRepository, EventReporter eventsProvider) {
        this.settingsApi = settingsApi;
        this.profileRepository = profileRepository;
        this.preferencesRepository = preferencesRepository;
        this.localeRepository = localeRepository;
        this.sessionRepository = sessionRepository;
        this.notificationRepository = notificationRepository;
        this.themeRepository = themeRepository;
        this.analyticsRepository = analyticsRepository;
        this.effectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
        // Seven false flags and an empty string as the starting state.
        this.mutableState = StateFlowKt.MutableStateFlow(new UserSettingsState(false, false, false, false, false, false, false, ""));
        this.languages = EmptyList.INSTANCE;
        this.router = settingsApi;
        this.state = mutableState;
        eventsProvider.report(EventPreset.USER_SETTINGS_SCREEN);
        // Holds either the language list or a Result.Failure wrapping any throwable, so an
        // exception from the casts or the fetch is kept here instead of failing construction.
        Object failure;
        try {
            failure = ((RemoteDataRepository) ((EmailAuthHandler) traceEncoder.traceTarget).target).getLanguages();
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        // On failure nothing more happens: the state keeps its starting values and languages stays
        // empty.
        if (!(failure instanceof Result.Failure)) {
            List list = (List) failure;
            if (!list.isEmpty()) {
                this.languages = list;
                // The current code comes from local preferences. The loop below keeps the first
                // language whose code equals it, or null when none does. For example, with codes
                // en and de and a stored code of de, the second entry is chosen.
                String currentCode = sessionRepository.store.getLocalPreferences().getLanguage();
                Iterator it = list.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next2 = it.next();
                    if (Intrinsics.areEqual(((RemoteLanguage) next2).getCode(), currentCode)) {
                        next = next2;
                        break;
                    }
                }
                RemoteLanguage targetLanguage = (RemoteLanguage) next;
                // Applied even when no language matched, in which case the update carries null.
                AppUtils.update(mutableState, new ViewModelUpdateLambda(targetLanguage, 24));
            } else {
                // A successful but empty list applies MODE_RESET instead of selecting a language.
                AppUtils.update(mutableState, SettingsStateReducer.MODE_RESET);
            }
        }
        // Both coroutines start after the language step, so languages is already assigned when
        // they begin; they run side by side in the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.settings.ui.SyncSettingsCoroutineKt.syncSettings(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.settings.ui.ObserveSettingsCoroutineKt.observeSettings(this, (kotlin.coroutines.Continuation) launchContinuation));
    }

    // Ordinal 3 has no matching toggle in the state.
    public static final void setCategoryEnabled(UserSettingsViewModel model, MessageCategory category, boolean enabled) {
        // Static, so the view model is passed in. Each handled ordinal applies BooleanStateUpdate
        // with its own number, 9 to 13 in order, carrying enabled; for example ordinal 4 with
        // enabled true applies BooleanStateUpdate(true, 12). Ordinals above 5 fall to default and
        // change nothing.
        switch (category.ordinal()) {
            case 0:
                AppUtils.update(model.mutableState, new BooleanStateUpdate(enabled, 9));
                break;
            case 1:
                AppUtils.update(model.mutableState, new BooleanStateUpdate(enabled, 10));
                break;
            case 2:
                AppUtils.update(model.mutableState, new BooleanStateUpdate(enabled, 11));
                break;
            case 4:
                AppUtils.update(model.mutableState, new BooleanStateUpdate(enabled, 12));
                break;
            case 5:
                AppUtils.update(model.mutableState, new BooleanStateUpdate(enabled, 13));
                break;
            default:
                break;
        }
    }

    public final void onSettingChanged(MessageCategory category) {
        // Each call launches an independent changeSetting coroutine for the category, so quick
        // repeated taps start several changes that may interleave at their suspension points.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.settings.ui.SettingChangedCoroutineKt.changeSetting(this, category, (kotlin.coroutines.Continuation) launchContinuation));
    }

    /** A tapped notification category row: the server toggles it (onSettingChanged). */
    public final void openCategory(MessageCategory category) {
        onSettingChanged(category);
    }
}
