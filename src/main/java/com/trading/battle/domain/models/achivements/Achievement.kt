package com.trading.battle.domain.models.achivements

import com.google.gson.annotations.SerializedName as FieldName

data class Achievement(
    @FieldName("id")
    val id: String,
    @FieldName("title")
    val title: String,
    @FieldName("description")
    val description: String,
    @FieldName("reward")
    val reward: Int,
    @FieldName("icon")
    val icon: String,
    @FieldName("isCompleted")
    val isCompleted: Boolean = false
)
