/*
 * Holds fixed, hand-written tables of spin results for a slot-machine screen and hands them out
 * through seven getters, one for each spin number from first to seventh. Each table is a list of
 * variants, each variant is a list of five lists, and each inner list holds three Int values from
 * 1 to 5. Nothing here chooses a variant or tracks which spin is current. A caller picks the
 * getter for the spin number, then picks a variant by zero-based index. No code here modifies the
 * tables, so the getters share no changing state and can be called in any order.
 */
package com.lannovia.app.presentation.screens.slots_machine.models

/**
 * As a Kotlin object this is one shared instance. All seven tables are built once, when the object
 * is first accessed, and each getter returns that same stored list on every call rather than
 * building a new one.
 */
object SlotsMachinePatterns {
    // Predefined stop patterns for each spin: every variant holds five lists of three symbol indices (1 to 5).

    // Pattern variants for the first spin
    private val firstSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(3, 2, 1),
            listOf(4, 1, 3),
            listOf(1, 2, 5),
            listOf(2, 2, 5),
            listOf(5, 5, 4)
        ),
        // Variant 2
        listOf(
            listOf(1, 2, 2),
            listOf(3, 1, 3),
            listOf(2, 4, 1),
            listOf(3, 3, 5),
            listOf(5, 2, 4)
        ),
        // Variant 3
        listOf(
            listOf(3, 1, 2),
            listOf(5, 5, 1),
            listOf(5, 1, 4),
            listOf(4, 3, 2),
            listOf(2, 2, 5)
        ),
        // Variant 4
        listOf(
            listOf(2, 1, 2),
            listOf(1, 3, 3),
            listOf(1, 4, 4),
            listOf(2, 3, 5),
            listOf(2, 3, 2)
        ),
        // Variant 5
        listOf(
            listOf(3, 2, 1),
            listOf(3, 4, 1),
            listOf(1, 2, 5),
            listOf(5, 5, 4),
            listOf(2, 2, 3)
        )
    )

    // Second spin
    private val secondSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(1, 2, 1),
            listOf(3, 3, 1),
            listOf(4, 1, 2),
            listOf(2, 3, 5),
            listOf(2, 3, 3)
        ),
        // Variant 2
        listOf(
            listOf(1, 2, 3),
            listOf(1, 3, 3),
            listOf(1, 1, 4),
            listOf(2, 5, 5),
            listOf(1, 2, 3)
        ),
        // Variant 3
        listOf(
            listOf(2, 1, 1),
            listOf(2, 2, 1),
            listOf(3, 1, 5),
            listOf(5, 4, 2),
            listOf(4, 4, 3)
        ),
        // Variant 4
        listOf(
            listOf(2, 1, 2),
            listOf(3, 1, 2),
            listOf(4, 1, 3),
            listOf(5, 2, 1),
            listOf(2, 4, 3)
        ),
        // Variant 5
        listOf(
            listOf(1, 2, 5),
            listOf(1, 3, 4),
            listOf(1, 2, 5),
            listOf(1, 3, 3),
            listOf(4, 2, 5)
        )
    )

    // Third spin
    private val thirdSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(1, 3, 3),
            listOf(2, 1, 4),
            listOf(1, 1, 1),
            listOf(4, 5, 5),
            listOf(3, 2, 2)
        ),
        // Variant 2
        listOf(
            listOf(5, 1, 2),
            listOf(5, 1, 3),
            listOf(2, 1, 3),
            listOf(3, 1, 1),
            listOf(2, 5, 4)
        ),
        // Variant 3
        listOf(
            listOf(3, 5, 1),
            listOf(2, 5, 1),
            listOf(1, 1, 1),
            listOf(2, 5, 4),
            listOf(2, 3, 4)
        ),
        // Variant 4
        listOf(
            listOf(1, 2, 4),
            listOf(1, 3, 5),
            listOf(4, 1, 1),
            listOf(4, 2, 1),
            listOf(4, 4, 3)
        ),
        // Variant 5
        listOf(
            listOf(2, 1, 2),
            listOf(1, 1, 1),
            listOf(1, 5, 3),
            listOf(5, 3, 4),
            listOf(4, 3, 3)
        )
    )

    // Fourth spin
    private val fourthSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(1, 2, 4),
            listOf(1, 3, 2),
            listOf(1, 1, 3),
            listOf(4, 1, 4),
            listOf(4, 4, 1)
        ),
        // Variant 2
        listOf(
            listOf(2, 1, 1),
            listOf(1, 1, 1),
            listOf(3, 1, 3),
            listOf(4, 2, 2),
            listOf(4, 2, 4)
        ),
        // Variant 3
        listOf(
            listOf(1, 3, 2),
            listOf(3, 1, 4),
            listOf(1, 2, 1),
            listOf(1, 1, 2),
            listOf(5, 4, 2)
        ),
        // Variant 4
        listOf(
            listOf(1, 2, 1),
            listOf(4, 1, 3),
            listOf(4, 1, 2),
            listOf(4, 1, 3),
            listOf(1, 2, 2)
        ),
        // Variant 5
        listOf(
            listOf(1, 2, 3),
            listOf(2, 1, 3),
            listOf(1, 5, 4),
            listOf(1, 3, 3),
            listOf(1, 3, 1)
        )
    )

    // Fifth spin
    private val fifthSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(2, 1, 5),
            listOf(2, 1, 3),
            listOf(1, 3, 4),
            listOf(1, 1, 1),
            listOf(3, 1, 2)
        ),
        // Variant 2
        listOf(
            listOf(2, 1, 1),
            listOf(1, 1, 1),
            listOf(1, 1, 5),
            listOf(3, 3, 2),
            listOf(2, 4, 4)
        ),
        // Variant 3
        listOf(
            listOf(2, 4, 1),
            listOf(4, 3, 1),
            listOf(2, 2, 1),
            listOf(1, 1, 2),
            listOf(1, 5, 1)
        ),
        // Variant 4
        listOf(
            listOf(2, 1, 3),
            listOf(1, 1, 1),
            listOf(1, 1, 1),
            listOf(5, 4, 3),
            listOf(5, 5, 4)
        ),
        // Variant 5
        listOf(
            listOf(1, 3, 2),
            listOf(1, 4, 2),
            listOf(4, 1, 3),
            listOf(1, 1, 2),
            listOf(1, 1, 5)
        )
    )

    // Sixth spin
    private val sixthSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(2, 1, 1),
            listOf(5, 4, 1),
            listOf(1, 1, 1),
            listOf(1, 3, 3),
            listOf(1, 3, 3)
        ),
        // Variant 2
        listOf(
            listOf(4, 1, 3),
            listOf(1, 2, 1),
            listOf(1, 2, 1),
            listOf(1, 1, 1),
            listOf(3, 5, 3)
        ),
        // Variant 3
        listOf(
            listOf(2, 3, 1),
            listOf(3, 2, 1),
            listOf(4, 4, 1),
            listOf(1, 1, 1),
            listOf(5, 1, 1)
        ),
        // Variant 4
        listOf(
            listOf(1, 2, 1),
            listOf(1, 1, 4),
            listOf(1, 1, 1),
            listOf(3, 1, 3),
            listOf(3, 3, 4)
        ),
        // Variant 5
        listOf(
            listOf(3, 1, 2),
            listOf(2, 1, 5),
            listOf(1, 1, 1),
            listOf(1, 1, 3),
            listOf(4, 3, 1)
        )
    )
    
    // Seventh spin
    private val seventhSpinPatterns = listOf(
        // Variant 1
        listOf(
            listOf(1, 2, 2),
            listOf(2, 2, 3),
            listOf(3, 1, 1),
            listOf(4, 5, 1),
            listOf(4, 5, 3)
        ),
        // Variant 2
        listOf(
            listOf(2, 5, 2),
            listOf(4, 1, 3),
            listOf(1, 2, 1),
            listOf(2, 1, 3),
            listOf(4, 5, 2)
        ),
        // Variant 3
        listOf(
            listOf(2, 2, 2),
            listOf(3, 3, 4),
            listOf(2, 5, 5),
            listOf(4, 1, 1),
            listOf(5, 2, 1)
        ),
        // Variant 4
        listOf(
            listOf(2, 5, 2),
            listOf(3, 2, 4),
            listOf(1, 5, 1),
            listOf(4, 2, 4),
            listOf(5, 3, 1)
        ),
        // Variant 5
        listOf(
            listOf(1, 5, 2),
            listOf(3, 2, 2),
            listOf(4, 3, 1),
            listOf(1, 2, 2),
            listOf(4, 5, 3)
        ),
        // Variant 6
        listOf(
            listOf(2, 1, 1),
            listOf(2, 3, 5),
            listOf(4, 4, 3),
            listOf(2, 5, 2),
            listOf(2, 2, 3)
        ),
        // Variant 7
        listOf(
            listOf(3, 2, 1),
            listOf(4, 3, 1),
            listOf(4, 2, 4),
            listOf(3, 3, 5),
            listOf(3, 3, 3)
        ),
        // Variant 8
        listOf(
            listOf(2, 3, 2),
            listOf(1, 4, 2),
            listOf(1, 3, 4),
            listOf(2, 5, 5),
            listOf(2, 5, 5)
        ),
        // Variant 9
        listOf(
            listOf(2, 4, 1),
            listOf(2, 2, 3),
            listOf(1, 5, 1),
            listOf(1, 1, 1),
            listOf(3, 3, 2)
        ),
        // Variant 10
        listOf(
            listOf(1, 2, 1),
            listOf(5, 2, 2),
            listOf(1, 3, 4),
            listOf(2, 1, 3),
            listOf(3, 5, 4)
        ),
        // Variant 11
        listOf(
            listOf(1, 5, 4),
            listOf(2, 2, 3),
            listOf(1, 1, 2),
            listOf(1, 1, 3),
            listOf(1, 2, 3)
        ),
        // Variant 12
        listOf(
            listOf(2, 2, 3),
            listOf(1, 1, 4),
            listOf(2, 1, 5),
            listOf(2, 1, 1),
            listOf(3, 4, 5)
        ),
        // Variant 13
        listOf(
            listOf(3, 3, 1),
            listOf(2, 2, 2),
            listOf(4, 1, 1),
            listOf(4, 2, 2),
            listOf(4, 5, 1)
        ),
        // Variant 14
        listOf(
            listOf(1, 2, 2),
            listOf(3, 2, 5),
            listOf(3, 3, 4),
            listOf(2, 5, 4),
            listOf(1, 3, 3)
        ),
        // Variant 15
        listOf(
            listOf(4, 1, 1),
            listOf(5, 5, 1),
            listOf(2, 5, 2),
            listOf(3, 3, 2),
            listOf(4, 3, 3)
        ),
        // Variant 16
        listOf(
            listOf(2, 5, 4),
            listOf(1, 3, 2),
            listOf(1, 1, 3),
            listOf(2, 2, 2),
            listOf(4, 4, 1)
        ),
        // Variant 17
        listOf(
            listOf(1, 3, 1),
            listOf(5, 2, 4),
            listOf(1, 5, 4),
            listOf(2, 5, 4),
            listOf(2, 5, 3)
        ),
        // Variant 18
        listOf(
            listOf(2, 1, 1),
            listOf(1, 1, 3),
            listOf(2, 2, 3),
            listOf(5, 2, 4),
            listOf(2, 5, 2)
        ),
        // Variant 19
        listOf(
            listOf(4, 4, 1),
            listOf(2, 2, 5),
            listOf(3, 1, 1),
            listOf(1, 4, 3),
            listOf(5, 2, 4)
        ),
        // Variant 20
        listOf(
            listOf(4, 1, 5),
            listOf(3, 2, 3),
            listOf(4, 2, 1),
            listOf(1, 5, 3),
            listOf(1, 2, 3)
        )
    )

    /**
     * This table has five variants, so valid indices are 0 to 4, and index 0 is Variant 1. For
     * example, getFirstSpinPatterns()[0][4] is (5, 5, 4). Index 5 throws
     * IndexOutOfBoundsException. The symbol values inside start at 1, unlike the list positions,
     * which start at 0.
     */
    fun getFirstSpinPatterns(): List<List<List<Int>>> = firstSpinPatterns
    /**
     * This table also has five variants, indices 0 to 4. For example, getSecondSpinPatterns()[4]
     * is Variant 5, whose first and third inner lists are both (1, 2, 5). Variants can repeat a
     * row, so callers should not assume the five rows differ.
     */
    fun getSecondSpinPatterns(): List<List<List<Int>>> = secondSpinPatterns
    /**
     * This table has five variants, indices 0 to 4. For example, getThirdSpinPatterns()[0][2] is
     * (1, 1, 1), the third row of Variant 1, which holds the same value in all three places.
     */
    fun getThirdSpinPatterns(): List<List<List<Int>>> = thirdSpinPatterns
    /**
     * This table has five variants, indices 0 to 4. For example, getFourthSpinPatterns()[1][1] is
     * (1, 1, 1) from Variant 2, while [3] is Variant 4, whose second and fourth rows are both (4,
     * 1, 3).
     */
    fun getFourthSpinPatterns(): List<List<List<Int>>> = fourthSpinPatterns
    /**
     * This table has five variants, indices 0 to 4. For example, getFifthSpinPatterns()[3] is
     * Variant 4, where rows 1 and 2 (zero-based) are both (1, 1, 1) and the last row is (5, 5, 4).
     */
    fun getFifthSpinPatterns(): List<List<List<Int>>> = fifthSpinPatterns
    /**
     * This table has five variants, indices 0 to 4. Checked one by one, every variant here
     * contains at least one row of (1, 1, 1). For example, getSixthSpinPatterns()[1][3] is (1, 1,
     * 1), the fourth row of Variant 2. Replacing a variant changes that property of this table.
     */
    fun getSixthSpinPatterns(): List<List<List<Int>>> = sixthSpinPatterns
    /**
     * Unlike the other six tables, this one has twenty variants, so valid indices run from 0 to
     * 19. For example, getSeventhSpinPatterns()[19][0] is (4, 1, 5), the first row of Variant 20.
     * A bound taken from another table's size would not reach past index 4 here.
     */
    fun getSeventhSpinPatterns(): List<List<List<Int>>> = seventhSpinPatterns
    
    /**
     * This is a fixed value of 8, written by hand. It is not computed from the size of any list in
     * this object, so adding or removing variants in any table leaves it unchanged. The tables
     * themselves hold five or twenty variants, so their own sizes, not this value, set the valid
     * index ranges.
     */
    val variantCount = 8
}
