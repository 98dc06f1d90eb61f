/*
 * Holds one mutable, process-wide BattlefieldService reference, null until something assigns it.
 */
package com.lannovia.app.presentation.screens.battlefield.tutorial

import com.lannovia.app.domain.service.battlefield.BattlefieldService

object TutorialBattlefieldSingletonData {
        var battlefieldService: BattlefieldService? = null
}
