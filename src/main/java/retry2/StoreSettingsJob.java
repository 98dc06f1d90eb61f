/*
 * Coroutine job that writes the captured Settings into the tradeMemorySource of its
 * FeedRepository. create copies the repository and settings onto a new continuation. invoke builds
 * that copy and runs it at once.
 */
package retry2;

import settings.Settings;

public final class StoreSettingsJob extends vm.i_2 implements bn.p_2 {
    public final Settings $settings;
    public final FeedRepository this$0;

    public StoreSettingsJob(FeedRepository feedRepository, Settings settings, tm.g_2 continuation) {
        super(2, continuation);
        this.this$0 = feedRepository;
        this.$settings = settings;
    }

    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        return new StoreSettingsJob(this.this$0, this.$settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreSettingsJob) create((mn.f_2) obj, (tm.g_2) obj2)).invokeSuspend(qm.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        // The assignment replaces any settings stored earlier, so the last job to run wins.
        this.this$0.tradeMemorySource.settings = this.$settings;
        // The job finishes in one step and returns qm.m_2.a.
        return qm.m_2.a;
    }
}
