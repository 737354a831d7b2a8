/*
 * Holds the Compose state for an image generation screen: picker visibility, current ratio and
 * model, the list of generated results and the dialog flags. UI events are routed through small
 * handler objects, each built with this view model and run at once. text2image records the prompt,
 * charges one diamond, then runs the request in viewModelScope. It appends an empty result first
 * and fills it in when the image arrives, or removes a list entry on failure. Diamond reads and
 * writes use runBlocking, so they block whichever thread calls them.
 */
package com.torrorix.aiartnew.screens.generation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.datamodel.ImageResult
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.datamodel.SDModel
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import com.torrorix.aiartnew.db.diamond.DiamondRepository
import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity
import com.torrorix.aiartnew.db.promptrecord.PromptRecordRepository
import com.torrorix.aiartnew.extension.showToast
import com.torrorix.aiartnew.network.SDApiService
import com.torrorix.aiartnew.network.request.SDText2ImgRequest
import com.torrorix.aiartnew.provider.CacheFileProvider
import com.torrorix.aiartnew.util.RewardAdUtil
import com.torrorix.aiartnew.util.saveToAlbum
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class GenerationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sdApiService: SDApiService,
    private val diamondRepository: DiamondRepository,
    private val rewardAdUtil: RewardAdUtil,
    private val promptRecordRepository: PromptRecordRepository
) : ViewModel() {

    /**
     * The three picker flags are cleared together by resetPickerStatus.
     */
    var showRatioPicker by mutableStateOf(false)
    var showModelPicker by mutableStateOf(false)
    var showPromptRecordsPicker by mutableStateOf(false)
    var currentRatio by mutableStateOf(Ratio.OneToOne)
    var currentModel by mutableStateOf(SDModel.Default)
    var isGenerating by mutableStateOf(false)

    /**
     * Holds a placeholder ImageResult while a request runs; currentResultIndex points into this
     * list.
     */
    var generatedImageList = mutableStateListOf<ImageResult>()
    var currentResultIndex by mutableIntStateOf(0)

    /**
     * text2image scrolls this row to the newest result as soon as its placeholder is added.
     */
    var resultGalleryRowState = LazyListState()

    var showErrorDialog by mutableStateOf(false)
    var showGetDiamondDialog by mutableStateOf(false)

    var promptRecordHistoryLive: LiveData<List<PromptRecordEntity>> =
        promptRecordRepository.getPromptRecordListLive()

    /**
     * Each of these delegates makes a new handler per call and invokes it right away, so the
     * handler objects keep nothing between calls.
     */
    fun resultFocusChange(index: Int) = GenerationResultIndexChange(this)(index)

    fun resultSave(imageResult: ImageResult) = SaveToGalleryHandler(this)(imageResult)

    fun resultShare(imageResult: ImageResult) = ShareImageHandler(this)(imageResult)

    fun ratioChange(ratio: Ratio) = CurrentRatioHandler(this)(ratio)

    fun modelChange(model: SDModel) = CurrentModelHandler(this)(model)

    fun modelPickerClick(softwareKeyboardController: SoftwareKeyboardController?) =
        ModelPickerToggle(this, softwareKeyboardController)()

    fun ratioPickerClick(softwareKeyboardController: SoftwareKeyboardController?) =
        RatioPickerToggle(this, softwareKeyboardController)()

    fun historyClick(softwareKeyboardController: SoftwareKeyboardController?) =
        PromptRecordsPickerToggle(this, softwareKeyboardController)()

    fun generateClick(softwareKeyboardController: SoftwareKeyboardController?, userPrompt: MutableState<String>) =
        Text2ImageAction(this, softwareKeyboardController, userPrompt)()

    fun promptHistoryCallback(userPrompt: MutableState<String>): PromptHistoryCallback =
        PromptHistoryHandler(this, userPrompt)

    fun resetPickerStatus() {
        showModelPicker = false
        showRatioPicker = false
        showPromptRecordsPicker = false
    }

    /**
     * Construction of the view model waits on the calling thread until the repository returns this
     * LiveData.
     */
    val diamondEntityLive: LiveData<DiamondEntity> = runBlocking {
        diamondRepository.getDiamondEntityLive()
    }

    /**
     * Blocks the caller, and the !! throws if the repository has no diamond entity.
     */
    fun getDiamondEntity(): DiamondEntity = runBlocking {
        diamondRepository.getDiamondEntity()!!
    }

    /**
     * Spends only when the balance covers the cost: with count 3 and cost 1 it writes 2 and
     * returns true; with count 0 it returns false and writes nothing.
     */
    fun costDiamond(cost: Int = 1): Boolean {
        val diamondEntity = getDiamondEntity()

        if (diamondEntity.count >= cost) {
            diamondEntity.count -= cost
            // The write lands before true is returned, so the next charge reads the new count.
            runBlocking {
                diamondRepository.updateDiamondEntity(diamondEntity)
            }
            return true
        }

        return false
    }



    /**
     * The prompt is recorded before the charge, so it is kept even when the user lacks diamonds
     * and the get-diamond dialog is shown instead.
     */
    fun text2image(userPrompt: String) {
        addPromptRecord(userPrompt)
        if (!costDiamond()) {
            showGetDiamondDialog = true
            return
        }

        // Settings are read from the current model and ratio when the request is built, so picker
        // changes made during generation do not affect this request.
        val text2imgRequest = SDText2ImgRequest().apply {
            prompt = userPrompt
            modelPrompt = currentModel.modelPrompt
            width = currentRatio.width
            height = currentRatio.height
            overrideSettings.sdModelCheckPoint = currentModel.checkpoint
            steps = currentModel.steps
            samplerName = currentModel.samplerName
            cfgScale = currentModel.cfg
        }
        viewModelScope.launch {
            try {
                val result = ImageResult()
                generatedImageList.add(result)
                currentResultIndex = generatedImageList.lastIndex
                resultGalleryRowState.scrollToItem(currentResultIndex)
                isGenerating = true
                val response = sdApiService.text2img(text2imgRequest)
                // first() throws on an empty image list, and the catch below handles that.
                result.imageUrl = response.images.first()
                result.downloadImage()
                isGenerating = false
            } catch (e: Throwable) {
                showErrorDialog = true
                isGenerating = false
                generatedImageList.removeLast()
                println("###### Exception text2img ${e.message}")
            }
        }
    }

    /**
     * Duplicates are skipped only against the latest record: the prompts a, a give one record,
     * while a, b, a give three.
     */
    fun addPromptRecord(userPrompt: String) {
        val lastRecord = promptRecordRepository.getLastPromptRecord()
        if (userPrompt != lastRecord?.prompt) {
            promptRecordRepository.addPromptRecord(userPrompt)
        }
    }

    fun deletePromptRecord(promptRecordEntity: PromptRecordEntity) {
        promptRecordRepository.deletePromptRecord(promptRecordEntity)
    }

    /**
     * Returns without a toast when the bitmap is null or saveToAlbum yields null.
     */
    fun saveToGallery(imageResult: ImageResult) {
        imageResult.imageBitmap?.saveToAlbum(
            context = context,
            fileName = imageResult.fileName,
            albumName = "AiArtGen"
        ) ?: return
        context.showToast(R.string.prompt_save_success)
    }

    /**
     * The image is written to its cache file first, because the FileProvider URI below points at
     * that file.
     */
    fun shareImage(imageResult: ImageResult) {
        imageResult.saveToCache()
        val sharePath = File(imageResult.cachePath)
        val uri = FileProvider.getUriForFile(
            context,
            CacheFileProvider.AUTHORITY_STRING,
            sharePath
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/jpg"
        // The read grant lets the receiving app open the content URI.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(
            Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

}
