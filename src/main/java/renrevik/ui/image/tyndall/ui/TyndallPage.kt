/*
 * Hosts the image editing screen. TyndallPage gets a TyndallViewModel built for the given uri
 * through a Hilt factory, collects its uiState, and passes each snapshot plus viewModel::onEvent
 * down to the stateless TyndallContent. The image is loaded once on first composition. Back
 * navigation goes through handleBack, so once a rendered result exists the user is asked to
 * confirm discarding it instead of leaving at once. TyndallContent keeps the brush panel flag
 * locally and lays out the canvas, a top bar, a hold-to-compare button and the bottom panel; the
 * download and processing dialogs depend only on fields of the state.
 */
package renrevik.ui.image.tyndall.ui

import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evrimex.colors.oppo.engine.DownloadResultDialog
import com.evrimex.colors.oppo.engine.ProcessingOverlay

import renrevik.ui.image.tyndall.mask.EraseToolMode
import renrevik.ui.image.tyndall.model.TyndallEvent
import renrevik.ui.image.tyndall.model.TyndallUiState
import renrevik.ui.image.tyndall.vm.TyndallViewModel

@Composable
fun TyndallPage(
    uri: Uri,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The creation callback feeds uri into the factory, so the ViewModel is bound to this image;
    // create only runs when hiltViewModel has no existing instance for this store owner.
    val viewModel =
        hiltViewModel<TyndallViewModel, TyndallViewModel.Factory>(
            creationCallback = { factory -> factory.create(uri) },
        )

    val state = viewModel.uiState.collectAsState()

    // Keyed on Unit, loading starts once when the page enters composition and is not restarted by
    // recomposition; if loadImage calls the onBack it receives, that skips the discard
    // confirmation.
    LaunchedEffect(Unit) {
        viewModel.loadImage(context, onBack)
    }

    // 退出确认弹窗是否显示
    var showCanvas by remember { mutableStateOf(false) }

    // Reads state.value at call time, so it sees the latest bitmap. With renderedBitmap null
    // nothing is lost and onBack runs at once; otherwise it only raises the dialog flag and waits
    // for the confirm button.
    val handleBack: () -> Unit = {
        if (state.value.renderedBitmap != null) {
            showCanvas = true
        } else {
            onBack()
        }
    }

    // Always enabled, so the system back gesture takes the same guarded path as the in-page back
    // button.
    BackHandler(
        enabled = true,
        onBack = handleBack,
    )

    // Tapping outside or the dismiss button only clears the flag; only the confirm button calls
    // onBack, after clearing it.
    if (showCanvas) {
        AlertDialog(
            onDismissRequest = {
                showCanvas = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showCanvas = false
                        onBack()
                    },
                ) {
                    Text("放弃")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showCanvas = false
                    },
                ) {
                    Text("取消")
                }
            },
            title = { Text("放弃编辑？") },
            text = { Text("当前的修改将不会保存。") },
        )
    }

    // Receives handleBack rather than onBack, so the top bar back button also prompts before
    // discarding.
    TyndallContent(
        state = state.value,
        onEvent = viewModel::onEvent,
        onBack = handleBack,
        onSave = {
            viewModel.save()
        },
        modifier = modifier,
    )

    // Copied into a local val because state.value cannot be smart cast, and the dialog needs a
    // non-null Uri.
    val downloadUri = state.value.downloadUri
    if (downloadUri != null) {
        // The first lambda sends ClearDownloadUri, and the dialog stays composed only while
        // downloadUri is non-null; onBack is handed to the dialog directly, without the discard
        // prompt.
        DownloadResultDialog(
            downloadUri,
            {
                viewModel.onEvent(TyndallEvent.ClearDownloadUri)
            },
            onBack,
        )
    }

    // Cancelling stops the save and then leaves directly through onBack, bypassing handleBack and
    // its confirmation.
    ProcessingOverlay(
        state.value.processing,
        {
            viewModel.cancelSave()
            onBack()
        },
    )
}

/**
 * Holds no state besides the brush panel flag; every value comes from state, and actions go out
 * through onEvent, onBack or onSave.
 */
@Composable
fun TyndallContent(
    state: TyndallUiState,
    onEvent: (TyndallEvent) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    // 是否处于微笔（涂抹）模式
    var showSettingsMenu by remember { mutableStateOf(false) }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
    ) {
        // While the brush panel is closed the canvas gets EraseToolMode.NONE whatever mode is
        // stored, so the stored brushMode only reaches the canvas while the panel is open; the
        // 180dp bottom padding reserves room under the image.
        TyndallCanvas(
            originalImage = state.originalBitmap,
            renderedImage = state.renderedBitmap,
            currentParams = state.currentParams,
            selectedAIMasks = state.currentMask,
            brushMode =
                if (showSettingsMenu) {
                    state.brushMode
                } else {
                    EraseToolMode.NONE
                },
            brushSize = state.brushSize,
            brushHardness = state.brushHardness,
            brushOpacity = state.brushOpacity,
            isComparingOriginal = state.isComparingOriginal,
            onMaskStrokeStart = { onEvent(TyndallEvent.MaskStrokeStart(it)) },
            onEraseTouch = { onEvent(TyndallEvent.EraseTouch(it)) },
            modifier =
                Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(bottom = 180.dp),
        )

        // 顶部栏
        AnimatedVisibility(
            visible = !showSettingsMenu,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onBack) {
                    Text("返回")
                }
                // Disabled until a rendered bitmap exists, the same condition handleBack uses for
                // the discard prompt.
                TextButton(
                    onClick = onSave,
                    enabled = state.renderedBitmap != null,
                ) {
                    Text("保存")
                }
            }
        }

        // 长按对比原图
        AnimatedVisibility(
            visible = !showSettingsMenu,
            modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .navigationBarsPadding()
                    .padding(end = 16.dp, bottom = 195.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Holding this 44dp circle shows the original through TyndallPointerHandler, and its
            // fill turns primary while isComparingOriginal is set. Because pointerInput is keyed
            // on Unit, the first handler and the onEvent it captured stay in use for the life of
            // the node.
            Box(
                modifier =
                    Modifier
                        .size(44.dp)
                        .background(
                            color =
                                if (state.isComparingOriginal) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.surfaceVariant
                                },
                            shape = CircleShape,
                        )
                        .pointerInput(Unit, TyndallPointerHandler(onEvent)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "原图",
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // 底部面板：普通模式与微笔模式切换
        AnimatedContent(
            targetState = showSettingsMenu,
            modifier = Modifier.align(Alignment.BottomCenter),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "bottom_panel_mode",
        ) { brushPanelVisible ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .navigationBarsPadding()
                        .padding(16.dp),
            ) {
                // Branches on the AnimatedContent target value, not on showSettingsMenu, so during
                // the crossfade the outgoing and incoming panels each draw their own branch.
                if (brushPanelVisible) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One button per mode except NONE, labelled with the enum name; the button
                        // for the current mode is disabled and so marks the selection.
                        EraseToolMode.entries
                            .filter { it != EraseToolMode.NONE }
                            .forEach { mode ->
                                TextButton(
                                    onClick = { onEvent(TyndallEvent.SetBrushMode(mode)) },
                                    enabled = state.brushMode != mode,
                                ) {
                                    Text(mode.name)
                                }
                            }
                        // Closing the panel leaves state.brushMode unchanged; the canvas just gets
                        // NONE until the panel is reopened, which restores the stored mode.
                        TextButton(
                            onClick = {
                                showSettingsMenu = false
                            },
                        ) {
                            Text("完成")
                        }
                    }
                } else {
                    // Opening the panel also hides the top bar and the compare button, which are
                    // visible only while the flag is false.
                    TextButton(
                        onClick = {
                            showSettingsMenu = true
                        },
                    ) {
                        Text("微笔")
                    }
                }
            }
        }
    }
}
