package app.main

import com.trading.battle.presentation.main.MainActivity

/**
 * The activity component as InjectableActivity sees it: it sets MainActivity's injected fields
 * (app.di.ActivityComponent implements it).
 */
interface BaseActivityComponent {
    fun injectMainActivity(activity: MainActivity)
}
