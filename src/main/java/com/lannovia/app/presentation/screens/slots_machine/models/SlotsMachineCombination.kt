/*
 * Holds a fixed table of SlotType sequences in a singleton object that is created once and shared
 * by every reader. The table has five rows of ten entries each. No row repeats a type, and each
 * row leaves out two of the twelve imported types.
 */
package com.lannovia.app.presentation.screens.slots_machine.models

import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Apple
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Box
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Cherry
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Clover
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Coin
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Cup
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Diamond
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Gold
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Heart
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Money
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Seven
import com.lannovia.app.presentation.screens.slots_machine.models.SlotType.Watermelon

/**
 * Because this is a Kotlin object, combinations is built when the object is first accessed. The
 * same list instance is returned afterward.
 */
object SlotsMachineCombination {

    /**
     * This is a read-only List of Lists, indexed as combinations[row][position] with row in 0..4
     * and position in 0..9. Reading outside those ranges throws IndexOutOfBoundsException. For
     * example, combinations[1][0] is Watermelon and combinations[4][0] is Seven. Rows 0, 3 and 4
     * contain no Watermelon, and rows 1, 3 and 4 contain no Cup.
     */
    val combinations = listOf(
        listOf(
            Money,
            Cherry,
            Seven,
            Coin,
            Apple,
            Box,
            Heart,
            Gold,
            Clover,
            Cup,
        ),
        listOf(
            Watermelon,
            Coin,
            Money,
            Diamond,
            Cherry,
            Seven,
            Box,
            Gold,
            Apple,
            Heart
        ),
        listOf(
            Clover,
            Money,
            Coin,
            Seven,
            Watermelon,
            Cherry,
            Gold,
            Box,
            Diamond,
            Cup,
        ),
        listOf(
            Box,
            Apple,
            Coin,
            Money,
            Heart,
            Seven,
            Cherry,
            Clover,
            Gold,
            Diamond,
        ),
        listOf(
            Seven,
            Gold,
            Money,
            Coin,
            Cherry,
            Apple,
            Clover,
            Box,
            Heart,
            Diamond,
        ),
    )
}
