/*
 * Loads FAQ entries once, when the view model is built, and exposes them as read-only state with a
 * loading flag set around the request.
 */
package com.trading.battle.presentation.common.faq

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import data.Repository
import domain.FaqService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FaqItem
import timber.log.Timber

class FAQViewModel(private val repository: Repository, private val service: FaqService) : BaseViewModel() {

    data class State(val isLoading: Boolean = false, val items: List<FaqItem> = emptyList())

    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            runCatching {
                service.source.loadFaq().map {
                    // Each loaded entry gets false as its fourth FaqItem argument.
                    FaqItem(it.id, it.question, it.answer, false)
                }
            }.onSuccess { items ->
                mutableState.update { State(isLoading = false, items = items) }
            }.onFailure {
                // On failure the item list stays as it was, which is empty on this first load, and
                // the error is only logged.
                mutableState.update { it.copy(isLoading = false) }
                Timber.d(it)
            }
        }
    }
}
