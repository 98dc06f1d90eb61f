package com.lannovia.app.presentation.screens.battlefield.models

/** The battlefield tutorial to play: its [step] ("first_step", "second_step", "third_step"). */
data class TutorialSettings(
    val step: String,
)
