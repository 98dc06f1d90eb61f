package com.lannovia.app.presentation.screens.slots_machine.models

/**
 * The symbols of the slot machine's reels.
 */
enum class SlotType {
    Apple,
    Box,
    Cherry,
    Clover,
    Coin,
    Cup,
    Diamond,
    Gold,
    Heart,
    Money,
    Seven,
    Watermelon,
}
