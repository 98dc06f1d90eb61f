package com.lannovia.app.presentation.screens.deal_closed.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The outline of a bottom sheet: its top corners rounded. */
val BottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
