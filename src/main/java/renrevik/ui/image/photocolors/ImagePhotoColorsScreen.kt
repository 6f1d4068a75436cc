/*
 * Shows a picked photo with a draggable card of extracted colour swatches laid over it, plus an
 * export sheet, a loading overlay and a post-export celebration overlay. State flows one way: the
 * screen renders `uiState` from the view model and sends every user action back as an
 * `ImagePhotoColorsUiEvent` through `onEvent`. One-shot `uiEffect` values (toasts and picker
 * launches) are collected separately so they fire once rather than on every recomposition. The
 * card's drag offset lives locally in an `Animatable` and reaches the view model only when a drag
 * ends or is cancelled. When both saving and loading are true, the saving message is the one the
 * overlay shows.
 */
package renrevik.ui.image.photocolors

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrimex.colors.oppo.engine.ExportCelebrationOverlay
import com.evrimex.colors.oppo.engine.ExportFormatBottomSheet
import com.evrimex.colors.oppo.engine.LoadingHidden
import com.evrimex.colors.oppo.engine.LoadingOverlay
import com.evrimex.colors.oppo.engine.LoadingShown
import kotlinx.coroutines.launch
import renrevik.ui.image.photocolors.components.AdaptiveAmbientBackground
import renrevik.ui.image.photocolors.components.GlassmorphicCard
import renrevik.ui.image.photocolors.components.PhotoColorsTopBar

/**
 * Entry composable; `onBack` is handed to both the top bar and the celebration overlay, so either
 * can leave the screen.
 */
@Composable
fun ImagePhotoColorsScreen(
    onBack: () -> Unit,
    viewModel: ImagePhotoColorsViewModel = viewModel()
) {
    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
    // state emitted in the background is picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val density = LocalDensity.current

    // Measured heights that bound how far the palette card can be dragged
    var imageHeightPx by remember { mutableFloatStateOf(0f) }
    // Both heights stay 0 until their first layout pass, which gives a drag range of zero until
    // then.
    var cardHeightPx by remember { mutableFloatStateOf(0f) }
    // Holds the card's `translationY` in pixels: 0 is the resting place at the bottom of the photo
    // and negative values move it up. Keeping it local avoids a view-model round trip on every
    // drag frame.
    val localOffsetY = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Reset the card position whenever another image is shown
    LaunchedEffect(uiState.currentImageUri) {
        // Keyed on the URI, so a new image snaps the card back to the bottom without animation.
        localOffsetY.snapTo(0f)
    }

    // System Photo Picker Launcher
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if (uri != null) {
                // A null URI means the user closed the picker without choosing, and it is ignored;
                // the context travels with the event for the view model's use.
                viewModel.onEvent(ImagePhotoColorsUiEvent.SelectImage(uri, context))
            }
        }
    )

    // Open the picker right away while no image has been chosen
    LaunchedEffect(Unit) {
        // The key is `Unit`, so this check runs only on first composition; if the state already
        // holds an image at that point, the picker is not opened.
        if (uiState.currentImageUri == null) {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    // One-shot UI effects
    LaunchedEffect(Unit) {
        // A single collector for the composition's lifetime; effects emitted while it is not
        // collecting are not handled here.
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                is ImagePhotoColorsUiEffect.ShowToast -> {
                    // Uses the composition's context and a short duration for every message.
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
                is ImagePhotoColorsUiEffect.LaunchPhotoPicker -> {
                    // Lets the view model request the picker without holding a launcher itself.
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }
        }
    }

    // Root Orchestrator Box
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Ambient background
        AdaptiveAmbientBackground(
            uiState.ambientGlowColors,
            Modifier.fillMaxSize()
        )

        // The transparent container keeps the ambient background behind it visible.
        Scaffold(
            topBar = {
                // Top Bar
                PhotoColorsTopBar(
                    {
                        // The first top-bar callback reopens the picker, images only, the same
                        // request used on first open.
                        photoPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                    {
                        // The second callback only asks the view model to show the export sheet;
                        // the sheet appears once `showExportBottomSheet` turns true.
                        viewModel.onEvent(ImagePhotoColorsUiEvent.ShowExportBottomSheet)
                    },
                    onBack
                )
            },
            containerColor = Color.Transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.Center
            ) {
                // `BottomCenter` places the palette card at the photo's bottom edge, which is what
                // a zero offset means.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Copied to a local so the smart cast to non-null holds in the branches below.
                    val bitmap = uiState.bitmap
                    // Target photo card
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(
                                if (bitmap != null) {
                                    // Width over height sets the card shape. For example,
                                    // 4000×3000 gives 1.333 and is kept as is, while 1080×2400
                                    // gives 0.45 and is raised to 0.6 so a tall photo does not
                                    // grow too tall; `Crop` then fills the clipped frame.
                                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                                    ratio.coerceIn(0.6f, 1.6f)
                                } else 0.75f
                            )
                            .clip(RoundedCornerShape(32.dp))
                            .onSizeChanged { imageHeightPx = it.height.toFloat() },
                        color = Color.White.copy(alpha = 0.1f),
                        shadowElevation = 8.dp
                    ) {
                        // Without a bitmap the frame keeps a 0.75 ratio and shows a hint pointing
                        // to the top bar's '+' button.
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = "PhotoColors Target Photo",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "点击右上角 '+' 选择照片",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }

                    // Draggable palette card over the photo
                    AnimatedVisibility(
                        visible = uiState.swatches.isNotEmpty(),
                        enter = slideInVertically(initialOffsetY = { 80 }) + fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Converts the card's 16.dp vertical padding to pixels so the drag bound
                        // matches the padding applied below.
                        val verticalPaddingPx = with(density) { 16.dp.toPx() }
                        GlassmorphicCard(
                            uiState.swatches,
                            uiState.isLuminanceDark,
                            Modifier
                                .padding(horizontal = 12.dp, vertical = 16.dp)
                                .onSizeChanged { cardHeightPx = it.height.toFloat() }
                                .graphicsLayer { translationY = localOffsetY.value }
                                .pointerInput(imageHeightPx, cardHeightPx) {
                                    // The card rests at the bottom and may move up to the top of the photo
                                    val maxUpDrag = -(imageHeightPx - cardHeightPx - verticalPaddingPx * 2f)
                                        .coerceAtLeast(0f)
                                    // Zero as the lower bound means the card can never be dragged
                                    // below its resting place. The upper bound is the image height
                                    // minus card height minus both paddings. For example, with a
                                    // 1000 px image, a 300 px card and 42 px padding, it is
                                    // -(1000-300-84) = -616; if the card would not fit, it clamps
                                    // to 0 and the card cannot move.
                                    val maxDownDrag = 0f
                                    // `pointerInput` is keyed on both heights, so a remeasure
                                    // restarts this detector with fresh bounds; both end and
                                    // cancel commit the current offset so the view model receives
                                    // the final position.
                                    detectVerticalDragGestures(
                                        onDragEnd = {
                                            viewModel.onEvent(
                                                ImagePhotoColorsUiEvent.CommitCardOffset(localOffsetY.value)
                                            )
                                        },
                                        onDragCancel = {
                                            viewModel.onEvent(
                                                ImagePhotoColorsUiEvent.CommitCardOffset(localOffsetY.value)
                                            )
                                        },
                                        onVerticalDrag = { change, dragAmount ->
                                            change.consume()
                                            coroutineScope.launch {
                                                // Each delta is added to the current value and
                                                // clamped into [maxUpDrag, 0]; `snapTo` suspends, so
                                                // it runs in the remembered scope.
                                                localOffsetY.snapTo(
                                                    (localOffsetY.value + dragAmount).coerceIn(maxUpDrag, maxDownDrag)
                                                )
                                            }
                                        }
                                    )
                                }
                        )
                    }
                }
            }
        }

        // Export format bottom sheet
        if (uiState.showExportBottomSheet) {
            // Rendered only while the flag is set; the second callback passes the chosen format
            // and quality, with the context, into a save event.
            ExportFormatBottomSheet(
                {
                    // Dismissing only sends the event; the sheet disappears when the view model
                    // clears the flag.
                    viewModel.onEvent(ImagePhotoColorsUiEvent.DismissExportBottomSheet)
                },
                { format, quality ->
                    viewModel.onEvent(ImagePhotoColorsUiEvent.SaveCard(context, format, quality))
                }
            )
        }

        // Loading overlay
        LoadingOverlay(
            if (uiState.isSaving) LoadingShown("正在生成无损卡片并导出相册...")
            else if (uiState.isLoading) LoadingShown("正在提炼琉彩色卡...")
            else LoadingHidden
        )

        // Export celebration overlay
        uiState.savedImageUri?.let { uri ->
            ExportCelebrationOverlay(
                uri,
                {
                    // The overlay stays up while `savedImageUri` is non-null, and this event is
                    // the path that closes it.
                    viewModel.onEvent(ImagePhotoColorsUiEvent.DismissCelebrate)
                },
                onBack
            )
        }
    }
}
