package cache;

import app.model3.RewardSource;

/**
 * The app database's type converter: a reward task's source is stored in reward_tasks by its name.
 */
public final class ResultCache {

    public final String fromSource(RewardSource source) {
        return source.name();
    }

    public final RewardSource toSource(String name) {
        return RewardSource.valueOf(name);
    }
}
