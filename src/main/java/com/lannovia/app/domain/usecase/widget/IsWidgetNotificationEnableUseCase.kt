/*
 * Passes the repository's enabled flag straight through to callers, without transforming it.
 */
package com.lannovia.app.domain.usecase.widget

import com.lannovia.app.domain.repository.WidgetNotificationRepository

class IsWidgetNotificationEnableUseCase(
    private val notificationRepository: WidgetNotificationRepository,
) {

    fun observeEnabled() = notificationRepository.isEnabled()
}
