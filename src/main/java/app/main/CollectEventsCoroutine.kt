package app.main

import com.trading.battle.presentation.main.MainViewModel

internal object CollectEventsCoroutine {

    // invoke = вызов как функции: CollectEventsCoroutine(r) или CollectEventsCoroutine.invoke(r)
    suspend operator fun invoke(viewModel: MainViewModel) {
        val flow = viewModel.appConfig.flow()
        // передаём наш коллектор как FlowCollector

        flow.collect(EventCollector(viewModel))
    }


}
