package app.repository

import app.model3.ListDailyReward
import retry2.RetryLoop2
import retry2.UserRepository

/** The user's daily rewards (ScheduleLoader), fetched with RetryLoop2's backoff while the server is unavailable. */
suspend fun loadDailyRewards(service: UserRepository): ListDailyReward = RetryLoop2(service)() as ListDailyReward
