package app.battle.flow
