package app.main;

import com.trading.battle.presentation.main.MainActivity;

/**
 * The activity component as MainActivity's injection reads it: sets MainActivity's injected fields.
 */
public interface BaseActivityComponent {
    void injectMainActivity(MainActivity activity);
}
