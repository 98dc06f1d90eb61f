/*
 * Pairs an achievements repository with an integer kind; the constructor stores the repository the
 * same way for every kind.
 */
package app.holder;

import retry2.AchievementsRepository;

public final class ValueHolder {

    public final AchievementsRepository target;
    public final int kind;

    public ValueHolder(AchievementsRepository target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = target;
                return;
            default:
                this.target = target;
                return;
        }
    }
}
