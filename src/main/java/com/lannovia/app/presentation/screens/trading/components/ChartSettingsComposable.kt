/*
 * Draws the chart toolbar of a trading screen: an optional currency-pair button, a chart-type
 * dropdown and an optional time-frame dropdown, packed to the start of one row. None of these
 * controls stores the chosen value itself. The current pair, type and frame come in as parameters,
 * and each pick goes back out through a callback, so the display changes only when the caller
 * passes the new value back in. Each dropdown remembers just an expanded flag: a click on its
 * anchor sets it, and dismissing the menu or picking an item clears it. The currency button opens
 * no menu and only calls its click callback.
 */
package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_arrow_drop_down
import battle.shared.generated.resources.ic_candlestick_chart
import battle.shared.generated.resources.ic_line_chart
import battle.shared.generated.resources.ic_mark

import com.lannovia.app.domain.model.trade.ChartType
import com.lannovia.app.domain.model.trade.CurrencyPair
import com.lannovia.app.domain.model.trade.TimeFrame
import com.lannovia.app.domain.model.trade.label
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The two flags decide which optional pieces appear, and each piece that appears is followed by an
 * 8 sdp gap. The chart-type dropdown is always shown. With both flags false the row holds only the
 * chart-type anchor, one gap and the trailing spacer.
 */
@Composable
fun ChartSettingsComposable(
    pair: CurrencyPair?,
    type: ChartType?,
    frame: TimeFrame?,
    onSelectType: (item: ChartType) -> Unit,
    onSelectTimeFrame: (item: TimeFrame) -> Unit,
    onSelectCurrencyPair: () -> Unit,
    showCurrency: Boolean,
    showTimeFrame: Boolean,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        if (showCurrency) {
            SelectCurrencyComponent(
                pair = pair,
                onClick = onSelectCurrencyPair,
                modifier = Modifier
            )
            Spacer(Modifier.width(8.sdp))
        }
        SelectChartTypeComponent(
            type = type,
            onSelectType = onSelectType
        )
        Spacer(Modifier.width(8.sdp))
        if (showTimeFrame) {
            SelectTimeFrameComponent(
                frame = frame,
                onSelectTimeFrame = onSelectTimeFrame
            )
            Spacer(Modifier.width(8.sdp))
        }
        // A weight of 1f takes up all remaining width, so the controls stay packed to the start
        // whatever the width of the row. Weight is available only inside the Row scope.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * The anchor shows the icon of the current type and an arrow. The menu lists every ChartType entry
 * with its icon and puts a tinted check mark on the entry equal to type. Picking an entry reports
 * it through onSelectType and closes the menu, but the anchor icon changes only when the caller
 * passes the new type back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectChartTypeComponent(
    type: ChartType?,
    onSelectType: (item: ChartType) -> Unit
) {
    val shape = RoundedCornerShape(4.sdp)
    // Because the flag is remembered, it survives recomposition. It starts false again whenever
    // this composable leaves the composition and comes back.
    val expanded = remember { mutableStateOf(false) }
    val items = ChartType.entries

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        // The clickable modifier only ever sets the flag to true, so closing happens through
        // onDismissRequest or an item click. The shadow comes before the background and uses clip
        // = false, so it is drawn around the rounded shape rather than cut off by it. A border
        // width of 0.dp draws a one-pixel hairline.
        Row(
            modifier = Modifier
                .height(23.sdp)
                .shadow(elevation = 3.dp, shape = shape, clip = false)
                .clickable(onClick = { expanded.value = true })
                .menuAnchor()
                .background(shape = shape, color = Color(0xFF293A4E))
                .border(width = 0.dp, color = Color.White, shape = shape)
                .padding(start = 6.sdp, end = 2.sdp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When type is null this gives no resource, and only the arrow is drawn. The when
            // lists both entries as an expression, so adding a ChartType entry stops compilation
            // here and at the matching when below until it gets an icon.
            val resource = type?.let {
                when (it) {
                    ChartType.CANDLESTICKS -> Res.drawable.ic_candlestick_chart
                    ChartType.LINE -> Res.drawable.ic_line_chart
                }
            }
            resource?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 3.sdp)
                        .aspectRatio(1f, matchHeightConstraintsFirst = true)
                )
            }
            // The arrow turns 180 degrees while the menu is open, so it points up; it points down
            // while the menu is closed.
            Image(
                painter = painterResource(Res.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.size(20.sdp).rotate(if (expanded.value) 180f else 0f)
            )
        }
        // The menu has a fixed width of 45 sdp and an offset of -8 dp that lifts it up toward the
        // anchor. Its top corners are square and its bottom corners rounded. The container is
        // transparent with no shadow, so only the item backgrounds and the dividers are visible.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(45.sdp),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 4.sdp, bottomEnd = 4.sdp),
            containerColor = Color.Transparent,
            shadowElevation = 0.dp,
            offset = DpOffset(x = 0.dp, y = (-8).dp),
        ) {
            // This leading divider sits above the first item, and the loop adds dividers only
            // between items. With the two current entries the menu reads: divider, CANDLESTICKS,
            // divider, LINE.
            HorizontalDivider(
                color = Color.White,
                thickness = 0.dp,
            )
            items.forEachIndexed { index, item ->
                val selected = type == item

                // Content padding is zero, so the inner Row's 3 sdp padding sets all the spacing.
                // Each item is 25 sdp tall and fills the menu width.
                DropdownMenuItem(
                    text = {
                        Row(
                            modifier = Modifier.fillMaxSize().padding(3.sdp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            val resource = when (item) {
                                ChartType.CANDLESTICKS -> Res.drawable.ic_candlestick_chart
                                ChartType.LINE -> Res.drawable.ic_line_chart
                            }
                            Image(
                                painter = painterResource(resource),
                                contentDescription = null,
                                modifier = Modifier.size(16.sdp)
                            )
                            // The weighted spacer pushes the check mark to the end of the item, so
                            // marks line up whatever the icon width.
                            Spacer(modifier = Modifier.weight(1f))
                            // Only the entry equal to type gets a mark. When type is null, no
                            // entry is marked.
                            if (selected) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_mark),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.sdp),
                                    colorFilter = ColorFilter.tint(AppTheme.colors.accent)
                                )
                            }
                        }
                    },
                    onClick = {
                        onSelectType(item)
                        expanded.value = false
                    },
                    modifier = Modifier.fillMaxWidth().height(25.sdp).background(color = Color(0xFF293A4E)),
                    enabled = true,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                )

                if (index != items.lastIndex) {
                    HorizontalDivider(
                        color = Color.White,
                        thickness = 0.dp,
                    )
                }
            }
        }
    }
}

/**
 * Works like the chart-type dropdown but shows each TimeFrame entry's label as text instead of an
 * icon. The anchor and the menu both use a fixed width of 56 sdp, so the menu lines up with the
 * anchor. There is no leading divider here, only separators between entries.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectTimeFrameComponent(
    frame: TimeFrame?,
    onSelectTimeFrame: (item: TimeFrame) -> Unit,
) {
    val shape = RoundedCornerShape(4.sdp)
    val expanded = remember { mutableStateOf(false) }
    val items = TimeFrame.entries

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        // The Box lets the label sit at the start and the arrow at the end of the same 56 sdp
        // area. The anchor type PrimaryNotEditable marks it as a read-only selector rather than a
        // text field.
        Box(modifier = Modifier
            .width(56.sdp)
            .height(23.sdp)
            .shadow(elevation = 3.dp, shape = shape, clip = false)
            .clickable(onClick = { expanded.value = true })
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
            .background(shape = shape, color = Color(0xFF293A4E))
            .border(width = 0.dp, color = Color.White, shape = shape)
            .padding(start = 6.sdp, end = 2.sdp)
        ) {
            // A null frame shows an empty label while keeping the anchor at full size.
            Text(
                text = frame?.label.orEmpty(),
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(color = AppTheme.colors.text, fontSize = 13.ssp)
            )
            Image(
                painter = painterResource(Res.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier
                    .size(20.sdp)
                    .align(Alignment.CenterEnd)
                    .rotate(if (expanded.value) 180f else 0f)
            )
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(56.sdp),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 4.sdp, bottomEnd = 4.sdp),
            containerColor = Color.Transparent,
            shadowElevation = 0.dp,
            offset = DpOffset(x = 0.dp, y = (-8).dp)
        ) {
            items.forEachIndexed { index, item ->
                val selected = frame == item

                DropdownMenuItem(
                    text = {
                        Row(
                            modifier = Modifier.fillMaxSize().padding(start = 3.sdp, end = 3.sdp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Menu labels use a fixed white colour, while the anchor label takes
                            // AppTheme.colors.text.
                            Text(
                                text = item.label,
                                modifier = Modifier,
                                style = TextStyle(color = Color.White, fontSize = 13.ssp)
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            if (selected) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_mark),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.sdp),
                                    colorFilter = ColorFilter.tint(AppTheme.colors.accent)
                                )
                            }
                        }
                    },
                    onClick = {
                        onSelectTimeFrame(item)
                        expanded.value = false
                    },
                    modifier = Modifier.height(26.sdp).fillMaxWidth().background(color = Color(0xFF293A4E)),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                )
                // No separator is drawn after the last entry, so the rounded bottom of the menu is
                // not crossed by a line.
                if (index != items.lastIndex) {
                    HorizontalDivider(
                        color = Color.White,
                        thickness = 0.dp,
                    )
                }
            }
        }
    }
}

/**
 * A plain button with no state of its own: it shows the pair symbol and an arrow, and each click
 * just calls onClick. The caller's modifier starts the chain, so any size or padding the caller
 * passes applies outside the click area, shadow and background. Because no menu is tied to it, the
 * arrow never rotates.
 */
@Composable
fun SelectCurrencyComponent(
    pair: CurrencyPair?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(4.sdp)

    Row(
        modifier = modifier
            .height(23.sdp)
            .clickable(onClick = { onClick() })
            .shadow(elevation = 3.dp, shape = shape, clip = false)
            .background(shape = shape, color = Color(0xFF293A4E))
            .border(width = 0.dp, color = Color.White, shape = shape)
            .padding(start = 6.sdp, end = 2.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The minimum width of 50 sdp keeps the button from shrinking when the symbol is short, or
        // empty when pair is null.
        Text(
            text = pair?.symbol.orEmpty(),
            style = TextStyle(color = AppTheme.colors.text, fontSize = 11.ssp),
            modifier = Modifier.widthIn(min = 50.sdp)
        )
        // The 5 sdp gap separates the symbol from the arrow, even when the symbol text runs wider
        // than its minimum width.
        Spacer(modifier = Modifier.width(5.sdp))
        Image(
            painter = painterResource(Res.drawable.ic_arrow_drop_down),
            contentDescription = null,
            modifier = Modifier.size(20.sdp)
        )
    }
}
