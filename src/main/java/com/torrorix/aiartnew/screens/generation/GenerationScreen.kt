/*
 * Builds the image generation screen: a prompt editor pinned to the bottom with model, ratio and
 * prompt-history pickers, over a swipeable gallery of results once any exist. GenerationScreen
 * reads flags and lists from GenerationViewModel and turns each user action into a call on that
 * model, so the private composables below only take plain values and callbacks. The prompt text is
 * held in screen-level state and handed to the model as a state holder, which lets the model's
 * generate and history callbacks work on the same text the editor shows. Opening a picker, showing
 * the keyboard and pressing back all go through the model's picker flags, which decide which panel
 * slides in under the editor.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.datamodel.ImageResult
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.datamodel.SDModel
import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity
import com.torrorix.aiartnew.screens.dialog.ErrorDialog
import com.torrorix.aiartnew.screens.dialog.GetDiamondDialog
import com.torrorix.aiartnew.ui.theme.BodyLargeText
import com.torrorix.aiartnew.ui.theme.BodyMediumText
import com.torrorix.aiartnew.ui.theme.H500Text
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Screen entry point; navigateToDiamond is called when the user accepts the get-diamond dialog,
 * and is also passed to the top bar.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GenerationScreen(
    model: GenerationViewModel = hiltViewModel(),
    navigateToDiamond: () -> Unit
) {
    // Captured once here and passed into the model's click handlers, so those handlers can hide
    // the keyboard before a picker opens or generation starts.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Both dialogs are driven only by model flags; dismissing clears the flag, so the dialog
    // leaves on the next recomposition.
    if (model.showErrorDialog) {
        ErrorDialog { model.showErrorDialog = false }
    }
    // Both actions clear the flag, but only confirm also navigates, so declining keeps the user on
    // this screen.
    if (model.showGetDiamondDialog) {
        GetDiamondDialog(confirmAction = {
            model.showGetDiamondDialog = false
            navigateToDiamond()
        }, declineAction = {
            model.showGetDiamondDialog = false
        })
    }

    // The effect below restarts on every change of keyboard visibility, but acts only when the
    // keyboard appears, never when it hides.
    val isIMEVisible = WindowInsets.isImeVisible
    LaunchedEffect(key1 = isIMEVisible) {
        // IMEVisible changed to true, that means the user has interacted
        // with TextField->Focus->IME show,
        // we need reset the pickers
        if (isIMEVisible) {
            model.resetPickerStatus()
        }
    }

    // Back is intercepted only while at least one picker is open; with all three closed, the back
    // press falls through to the default handler.
    val enableBackHandler = remember {
        derivedStateOf {
            model.showModelPicker || model.showRatioPicker || model.showPromptRecordsPicker
        }
    }
    // Closes the open picker in place of leaving the screen.
    BackHandler(enabled = enableBackHandler.value) {
        model.resetPickerStatus()
    }
    // Null until the history data first emits; PromptHistoryPicker draws nothing in that case.
    val historyPromptRecords = model.promptRecordHistoryLive.observeAsState()

    // The top bar sits outside the gallery and editor stack, and its height comes back through
    // paddingValues.
    Scaffold(modifier = Modifier,
        topBar = {
            GenerationTopAppBar(navigateToDiamond = navigateToDiamond)
        }) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // ResultLayout is drawn first and EditorLayout after it, so the editor overlays the
            // lower part of the gallery.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.default_dark_primary_background))) {
                // With no results there is no gallery at all, and the editor shows its welcome
                // block instead.
                if (model.generatedImageList.isNotEmpty()) {
                    ResultLayout(
                        modifier = Modifier,
                        imageResultList = model.generatedImageList,
                        currentFocusIndex = model.currentResultIndex,
                        lazyListState = model.resultGalleryRowState,
                        onFocusIndexChange = { model.resultFocusChange(it) },
                        onSaveClick = { model.resultSave(it) },
                        onShareClick = { model.resultShare(it) }
                    )
                }

                // Remembered inside the Box, so the prompt survives recomposition but not leaving
                // the screen; the MutableState itself, not its string, is given to generateClick
                // and promptHistoryCallback so they can read or set the text.
                val userPromptSaved = remember { mutableStateOf("") }
                // The Default model gets no thumbnail: a null here makes FunctionMenuRow show the
                // generic select-model icon, while any other model shows its own thumbnail in the
                // button.
                val iconRes = if (model.currentModel != SDModel.Default) {
                    model.currentModel.thumbnailRes
                } else {
                    null
                }
                // Aligned to the bottom of the Box; showWelcome uses the same emptiness test as
                // the gallery above, so exactly one of welcome text and gallery is shown.
                EditorLayout(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    userPrompt = userPromptSaved.value,
                    isGenerating = model.isGenerating,
                    modelImageRes = iconRes,
                    pickerImageRes = model.currentRatio.icon,
                    showModelPicker = model.showModelPicker,
                    showRatioPicker = model.showRatioPicker,
                    showPromptRecordPicker = model.showPromptRecordsPicker,
                    showWelcome = model.generatedImageList.isEmpty(),
                    currentRatio = model.currentRatio,
                    onRatioChange = { model.ratioChange(it) },
                    currentModel = model.currentModel,
                    onModelChange = { model.modelChange(it) },
                    onModelPickerClick = { model.modelPickerClick(softwareKeyboardController) },
                    onRatioPickerClick = { model.ratioPickerClick(softwareKeyboardController) },
                    onGenerateBtnClick = {
                        model.generateClick(softwareKeyboardController, userPromptSaved)
                    },
                    onUserPromptChange = { userPromptSaved.value = it },
                    onPromptHistoryClick = { model.historyClick(softwareKeyboardController) },
                    promptHistoryList = historyPromptRecords.value,
                    promptHistoryCallback = model.promptHistoryCallback(userPromptSaved)
                )
            }

        }
    }
}


/**
 * Stateless editor panel: it renders whatever flags it receives and reports every action back
 * through the callbacks without changing anything itself.
 */
@Composable
private fun EditorLayout(
    modifier: Modifier = Modifier,
    userPrompt: String,
    isGenerating: Boolean,
    modelImageRes: Int?,
    pickerImageRes: Int,
    showModelPicker: Boolean,
    showRatioPicker: Boolean,
    showPromptRecordPicker: Boolean,
    showWelcome: Boolean,
    currentRatio: Ratio,
    onRatioChange: (Ratio) -> Unit,
    currentModel: SDModel,
    onModelChange: (SDModel) -> Unit,
    onModelPickerClick: () -> Unit,
    onRatioPickerClick: () -> Unit,
    onGenerateBtnClick: () -> Unit,
    onUserPromptChange: (String) -> Unit,
    onPromptHistoryClick: () -> Unit,
    promptHistoryList: List<PromptRecordEntity>?,
    promptHistoryCallback: PromptHistoryCallback
) {
    // imePadding lifts the whole panel above the on-screen keyboard, so the text field and menu
    // stay visible while typing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The welcome block sits above the rounded editor surface and goes away once the first
        // result exists.
        if (showWelcome) {
            EmptyPromptView()
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.default_dark_solid_surface_10),
                        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                    )
            ) {
                UserPromptEditor(
                    userPrompt = userPrompt,
                    onUserPromptChange = onUserPromptChange,
                    onHistoryClick = onPromptHistoryClick
                )
                // Generate is enabled for any non-empty text, so a prompt of a single space still
                // enables the button.
                FunctionMenuRow(
                    isGenerateButtonEnable = userPrompt.isNotEmpty(),
                    isGenerating = isGenerating,
                    modelImageRes = modelImageRes,
                    pickerImageRes = pickerImageRes,
                    onModelPickerClick = onModelPickerClick,
                    onRatioPickerClick = onRatioPickerClick,
                    onGenerateBtnClick = onGenerateBtnClick
                )

                // The three pickers animate in and out separately below the menu row; whether more
                // than one can be open at once depends only on the flags passed in.
                AnimatedVisibility(visible = showModelPicker) {
                    ModelPicker(model = currentModel, onModelChange = onModelChange)
                }
                AnimatedVisibility(visible = showRatioPicker) {
                    RatioPicker(ratio = currentRatio, onRatioSelected = onRatioChange)
                }
                AnimatedVisibility(visible = showPromptRecordPicker) {
                    PromptHistoryPicker(
                        list = promptHistoryList, callback = promptHistoryCallback
                    )
                }
            }
        }
    }
}

/**
 * Result gallery: a zoomable pager for the focused image over a thumbnail row, with save and share
 * buttons for images that have loaded.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ResultLayout(
    modifier: Modifier = Modifier, imageResultList: List<ImageResult>,
    currentFocusIndex: Int, lazyListState: LazyListState,
    onFocusIndexChange: (Int) -> Unit, onSaveClick: (ImageResult) -> Unit,
    onShareClick: (ImageResult) -> Unit
) {
    // The 108 dp bottom padding keeps the thumbnail row above the region the editor panel covers
    // in the parent Box.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 108.dp)
            .background(colorResource(id = R.color.default_dark_primary_background)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // pageCount is a lambda that reads the list size, so the pager follows the list as results
        // are added without being recreated.
        val pagerState = rememberPagerState(
            initialPage = currentFocusIndex,
            pageCount = { imageResultList.size })
        // Runs once for the life of this composable and reports every settled page change upward,
        // which is how swiping moves the model's focus index.
        LaunchedEffect(Unit) {
            snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                onFocusIndexChange(currentPage)
            }
        }

        // From outside to set the index, we update the pagerState
        LaunchedEffect(currentFocusIndex) {
            // Together with the collector above this makes a two-way sync: a swipe reports the new
            // page, the index comes back unchanged, and scrolling to the page already shown leaves
            // the pager where it is.
            pagerState.scrollToPage(currentFocusIndex)
        }

        // weight(1f) gives the pager all the height left after the thumbnail row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {

            // One zoom state serves every page; with NotZoomed, horizontal swipes go to the pager
            // only while the image is not zoomed in, and pan the image when it is.
            HorizontalPager(
                state = pagerState, modifier = Modifier
                    .zoomable(
                        zoomState = rememberZoomState(),
                        scrollGesturePropagation = ScrollGesturePropagation.NotZoomed,
                    )
                    .fillMaxWidth()
            ) { page ->
                val imageBitmap = imageResultList[page].imageBitmap
                // The bitmap is passed to Coil as request data; while it is null the page shows a
                // solid surface colour instead of a transparent background.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(imageBitmap)
                        .crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (imageBitmap == null) colorResource(id = R.color.default_dark_solid_surface_10)
                            else Color.Transparent
                        ),
                    contentScale = ContentScale.Fit
                )
            }

            // Only show save/share buttons when the current page has an image
            if (pagerState.currentPage <= imageResultList.lastIndex) {
                // The bounds check guards against currentPage pointing past the end, for example
                // page 3 while the list has shrunk to three items whose lastIndex is 2.
                val imageResult = imageResultList[pagerState.currentPage]
                // Results whose bitmap is still null get no buttons, so save and share only ever
                // receive a result that has an image.
                if (imageResult.imageBitmap != null) {
                    Column(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        IconButton(
                            onClick = { onSaveClick(imageResult) },
                            modifier = Modifier.background(
                                colorResource(id = R.color.default_dark_transparent_background_50),
                                CircleShape
                            )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_save),
                                contentDescription = null
                            )
                        }
                        IconButton(
                            onClick = { onShareClick(imageResult) },
                            modifier = Modifier.background(
                                colorResource(id = R.color.default_dark_transparent_background_50),
                                CircleShape
                            )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_share),
                                contentDescription = null
                            )
                        }
                    }
                }
            }

        }


        // Shares its LazyListState with the model, so the model keeps the row's scroll position
        // and can scroll it; each thumbnail gets its index and the current focus index to mark the
        // selected one and move focus.
        LazyRow(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            state = lazyListState,
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(imageResultList) { index, imageResult ->
                ResultThumbnail(
                    index = index,
                    imageResult = imageResult,
                    currentFocusIndex = currentFocusIndex,
                    onFocusIndexChange = onFocusIndexChange
                )
            }
        }


    }
}

/**
 * Fixed 240 dp list of earlier prompts; each row forwards its actions to the shared callback from
 * the view model.
 */
@Composable
private fun PromptHistoryPicker(
    modifier: Modifier = Modifier,
    list: List<PromptRecordEntity>?,
    callback: PromptHistoryCallback
) {
    // A null list means history has not loaded yet, and the picker renders nothing, leaving its
    // animated slot empty.
    list ?: return
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .height(240.dp)
            .background(colorResource(id = R.color.default_light_primary_foreground)),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items = list) { item ->
            PromptHistoryItem(
                modifier = Modifier,
                promptRecordEntity = item,
                callback = callback
            )
        }
    }
}

/**
 * Lists every Ratio constant in declaration order; the current ratio is passed to each item so it
 * can mark itself selected.
 */
@Composable
private fun RatioPicker(
    modifier: Modifier = Modifier,
    ratio: Ratio,
    onRatioSelected: (Ratio) -> Unit
) {
    // Four fixed columns, so for example six ratios fill one full row of four and a second row of
    // two.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier
            .fillMaxWidth()
            .height(240.dp)
            .background(colorResource(id = R.color.default_light_primary_foreground))
            .padding(4.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(items = Ratio.entries.toTypedArray()) { item ->
            RatioItem(ratio = item, currentRatio = ratio, onRatioSelected = onRatioSelected)
        }
    }
}

/**
 * Same layout as RatioPicker but over SDModel entries in three columns, all within the same 240 dp
 * height.
 */
@Composable
private fun ModelPicker(
    modifier: Modifier = Modifier, model: SDModel, onModelChange: (SDModel) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .fillMaxWidth()
            .height(240.dp)
            .background(colorResource(id = R.color.default_light_primary_foreground))
            .padding(4.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(items = SDModel.entries.toTypedArray()) { item ->
            ModelItem(item = item, currentModel = model, onModelChange = onModelChange)
        }
    }
}


/**
 * Bottom action row: model picker, ratio picker, then the generate control pushed to the far
 * right.
 */
@Composable
private fun FunctionMenuRow(
    isGenerateButtonEnable: Boolean,
    isGenerating: Boolean,
    modelImageRes: Int?,
    pickerImageRes: Int,
    onModelPickerClick: () -> Unit,
    onRatioPickerClick: () -> Unit,
    onGenerateBtnClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        IconButton(onClick = onModelPickerClick) {
            // The null case is the Default model: a tinted vector icon in place of the cropped,
            // circular model thumbnail.
            if (modelImageRes == null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_select_model),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = R.color.default_dark_primary_foreground)
                )
            } else {
                Image(
                    painter = painterResource(id = modelImageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }
        IconButton(
            onClick = onRatioPickerClick,
        ) {
            Icon(
                painter = painterResource(id = pickerImageRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = R.color.default_dark_primary_foreground)
            )
        }

        // Takes all spare width, which pushes the generate control to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // While a generation runs the button is swapped for a spinner, so the button cannot be
        // clicked again until isGenerating turns false.
        if (isGenerating) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colorResource(id = R.color.purple_200),
                strokeWidth = 2.dp, // Customize the stroke width
                trackColor = colorResource(id = R.color.purple_200).copy(alpha = 0.3f), // Customize the track color
                strokeCap = StrokeCap.Round // Customize the stroke cap
            )
        } else {
            // The disabled state has its own container colour here, and the label and icon below
            // pick their colours from the same flag.
            Button(
                onClick = onGenerateBtnClick,
                enabled = isGenerateButtonEnable,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.purple_200),
                    disabledContainerColor = colorResource(id = R.color.default_dark_transparent_background_20)
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val text = stringResource(id = R.string.generate)
                    // The text and the wand icon use the same enabled and disabled colours, so the
                    // whole button dims together when the prompt is empty.
                    val textColor = if (isGenerateButtonEnable) {
                        colorResource(id = R.color.default_dark_primary_foreground)
                    } else {
                        colorResource(id = R.color.default_dark_transparent_foreground_20)
                    }
                    BodyLargeText(text = text, color = textColor)
                    Icon(
                        painter = painterResource(id = R.drawable.ic_magic_wand),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (isGenerateButtonEnable) colorResource(id = R.color.default_dark_primary_foreground) else {
                            colorResource(id = R.color.default_dark_transparent_foreground_20)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Controlled text field: it shows userPrompt and reports edits through onUserPromptChange, holding
 * no text of its own.
 */
@Composable
private fun UserPromptEditor(
    userPrompt: String, onUserPromptChange: (String) -> Unit, onHistoryClick: () -> Unit = {}
) {
    // Grows with multi-line input up to 150 dp and scrolls inside after that.
    TextField(
        value = userPrompt,
        onValueChange = onUserPromptChange, modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 150.dp),
        placeholder = {
            BodyMediumText(text = stringResource(id = R.string.prompt_hint))
        },
        trailingIcon = {
            AnimatedVisibility(visible = userPrompt.isNotEmpty()) {
                // Shown only while text exists; it gets the change callback to act on the prompt.
                ClearPromptButton(onUserPromptChange)
            }
            AnimatedVisibility(visible = userPrompt.isEmpty()) {
                // Shown only while the prompt is empty, so the trailing slot switches between
                // clear and history as text is typed or removed.
                HistoryButton(onHistoryClick)
            }

        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = colorResource(id = R.color.purple_200),
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            disabledTextColor = Color.White
        )
    )
}

/**
 * Welcome block with wand icon, title and subtitle, shown above the editor until the first result
 * exists.
 */
@Composable
private fun EmptyPromptView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_magic_wand),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = colorResource(id = R.color.default_dark_primary_foreground)
        )
        H500Text(
            text = stringResource(id = R.string.prompt_generation_title),
            modifier = Modifier.fillMaxWidth()
        )
        BodyMediumText(
            text = stringResource(id = R.string.prompt_generation_sub_title),
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Preview that builds the screen with a Hilt-provided GenerationViewModel and a navigation
 * callback that does nothing.
 */
@Preview(showBackground = false)
@Composable
fun PreviewGenerationScreen() {
    val model: GenerationViewModel = hiltViewModel()
    GenerationScreen(model = model, navigateToDiamond = {})
}
