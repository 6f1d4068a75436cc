/*
 * Draws the home screen: a top bar with a settings button, a banner that cycles through three
 * drawables with a crossfade, and three rows of two feature tiles. Every tap becomes a call on one
 * of the navigation callbacks passed in, carrying an ImageLocalRoutes or ImageAigcRoutes value
 * that names the destination. The only state is the current banner id, which a coroutine advances
 * every five seconds and AnimatedContent turns into a fade. FunctionItem draws each tile, and
 * HomeScreen supplies its icon, label, tint and click action.
 */
package com.evrimex.colors.ui.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evrimex.colors.R
import com.renrevik.imageaigc.ImageAigcRoutes
import com.renrevik.imagelocal.ImageLocalRoutes
import kotlinx.coroutines.delay

/**
 * The caller owns all navigation; each callback is forwarded unchanged into a click handler, so
 * the composable keeps no screen state beyond the banner id. The opt-in is needed because
 * TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    navigateToMine: () -> Unit,
    navigateToFrameList: () -> Unit,
    navigateToImageAigc: (ImageAigcRoutes) -> Unit,
    navigateToImageLocal: (ImageLocalRoutes) -> Unit
) {
    // Only the Scaffold's top padding is applied, so the content starts below the app bar; no
    // bottom or side insets are added here.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(title = {}, actions = {
                IconButton(onClick = navigateToMine) {
                    Icon(
                        imageVector = Icons.Rounded.Settings,
                        contentDescription = "shezhi"
                    )
                }
            })
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Holds a drawable resource id rather than a list index, so the rotation and the click
            // mapping below compare ids directly. remember keeps the value across recompositions,
            // and it starts at banner_1 each time the screen enters composition.
            val bannerIter = remember {
                mutableIntStateOf(R.drawable.home_banner_1)
            }
            // Rotate through the banners
            LaunchedEffect(key1 = Unit) {
                // Keyed on Unit, the effect starts once when the Column enters composition, and
                // the loop ends only when the coroutine is cancelled at delay as the Column
                // leaves.
                while (true) {
                    delay(5000)
                    // Starting at banner_1, the id becomes banner_2 at 5 s, banner_3 at 10 s and
                    // banner_1 again at 15 s; the else branch covers banner_3 and any other id by
                    // restarting at banner_1.
                    bannerIter.intValue = when (bannerIter.intValue) {
                        R.drawable.home_banner_1 -> R.drawable.home_banner_2
                        R.drawable.home_banner_2 -> R.drawable.home_banner_3
                        else -> R.drawable.home_banner_1
                    }
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                // Each change of the id runs the transition, with the incoming image fading in
                // over 1000 ms while the outgoing one fades out over 5000 ms in the same space.
                // The content lambda receives the id of the image it draws rather than the current
                // state, so a tap on a banner that is still fading follows that banner's own
                // route.
                AnimatedContent(
                    targetState = bannerIter.intValue,
                    modifier = Modifier.fillMaxWidth(),
                    label = "banner anime",
                    transitionSpec = {
                        fadeIn(animationSpec = tween(1000))
                            .togetherWith(fadeOut(animationSpec = tween(5000)))
                    }
                ) { drawableInt ->
                    Image(
                        painter = painterResource(drawableInt),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .clip(shape = RoundedCornerShape(16.dp))
                            .clickable {
                                // Maps each banner id to an ImageLocalRoutes destination: banner_1
                                // opens a newly built Editor(), banner_2 Filters and banner_3
                                // Camera. An id outside these three makes the tap do nothing.
                                if (drawableInt == R.drawable.home_banner_1) {
                                    navigateToImageLocal(ImageLocalRoutes.Editor())
                                } else if (drawableInt == R.drawable.home_banner_2) {
                                    navigateToImageLocal(ImageLocalRoutes.Filters)
                                } else if (drawableInt == R.drawable.home_banner_3) {
                                    navigateToImageLocal(ImageLocalRoutes.Camera)
                                }
                            },
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // Each row holds two tiles; weight(1f) on both splits the width left after the 16 dp
            // gap from spacedBy equally between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This tile opens the same Filters route as the second banner, and it is the only
                // tile that uses ImageLocalRoutes; the other five call navigateToImageAigc.
                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_tslj),
                    modifier = Modifier.weight(1f),
                    label = "调色滤镜",
                    color = Color(0xFFE7FBFC),
                    function = {
                        navigateToImageLocal(ImageLocalRoutes.Filters)
                    }
                )

                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_yjky),
                    modifier = Modifier.weight(1f),
                    label = "一键抠图",
                    color = Color(0xFFFCEEE5),
                    function = {
                        navigateToImageAigc(ImageAigcRoutes.RemoveBackground)
                    }
                )
            }

            // The padding is applied in the other order here, but both are outer paddings, so the
            // row is laid out the same as the first.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_lpxf),
                    modifier = Modifier.weight(1f),
                    label = "智能擦除",
                    color = Color(0xFFF2F5FC),
                    function = {
                        navigateToImageAigc(ImageAigcRoutes.LamaCleaner)
                    },
                )
                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_hbss),
                    modifier = Modifier.weight(1f),
                    label = "黑白上色",
                    color = Color(0xFFE7FBFC),
                    function = {
                        navigateToImageAigc(ImageAigcRoutes.DeOldify)
                    },
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_ktzp),
                    modifier = Modifier.weight(1f),
                    label = "卡通照片",
                    color = Color(0XFFF1ECFF),
                    function = {
                        navigateToImageAigc(ImageAigcRoutes.Anime)
                    },
                )

                FunctionItem(
                    painter = painterResource(id = R.drawable.home_icon_cfbl),
                    modifier = Modifier.weight(1f),
                    label = "超分辨率",
                    color = Color(0XFFFBF9E0),
                    function = {
                        navigateToImageAigc(ImageAigcRoutes.SuperResolution)
                    },
                )
            }
        }
    }
}

/**
 * Draws one tile: a rounded, tinted background with a 36 dp icon and a bold label centred in a
 * row. The caller's modifier comes first in the chain, so the weight set by HomeScreen sizes the
 * tile's outer bounds.
 */
@Composable
private fun FunctionItem(
    painter: Painter, label: String, color: Color,
    function: () -> Unit, modifier: Modifier = Modifier
) {
    // The background is drawn before the 16 dp vertical padding, so the tint covers that band too,
    // while clickable is applied after the padding and so covers only the area inside it.
    Row(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(vertical = 16.dp)
            .clickable { function() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The end padding is taken from inside the 36 dp size, so the icon is drawn within 28 by
        // 36 dp; with the label's 8 dp start padding, icon and text end up 16 dp apart.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .padding(end = 8.dp)
        )
        // The text colour is fixed rather than read from the theme, so the label looks the same in
        // every theme against the fixed tile tints.
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            color = Color(0xFF2E2C27),
            fontWeight = FontWeight.Bold
        )
    }
}
