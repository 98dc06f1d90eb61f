/*
 * Keeps one UserRepository in source. Every mode value, 1 or any other, stores the same reference.
 */
package app.achievements;

import retry2.UserRepository;

public final class DealsLogger {
    public final UserRepository source;

    public DealsLogger(UserRepository userRepository, int mode) {
        switch (mode) {
            case 1:
                this.source = userRepository;
                return;
            default:
                this.source = userRepository;
                return;
        }
    }
}
