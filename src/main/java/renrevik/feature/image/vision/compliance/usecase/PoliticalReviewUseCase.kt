/*
 * Decides whether a bitmap should be blocked by matching the faces in it against the stored
 * embeddings in politicalList. Work runs on the background dispatcher. Each detected face is
 * expanded into aligned candidate bitmaps, and each candidate is embedded and scored by cosine
 * similarity against every stored embedding. The first score at or above the threshold returns
 * true. No faces, no match, or any exception returns false.
 */
package renrevik.feature.image.vision.compliance.usecase

import android.graphics.Bitmap
import android.util.Log
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.ThrowableFormatter
import kotlinx.coroutines.withContext
import renrevik.feature.image.vision.compliance.face.FaceAlignmentHelper
import renrevik.feature.image.vision.compliance.face.FaceDetectorRepository
import renrevik.feature.image.vision.compliance.face.FaceEmbedderRepository

/**
 * 敏感人物审核业务逻辑 UseCase
 */
class PoliticalReviewUseCase(
    private val faceDetector: FaceDetectorRepository,
    private val faceEmbedder: FaceEmbedderRepository
) {

    private val logger: TaggedLogger = DebugLogger("PoliticalReviewUseCase")

    /**
     * The threshold is inclusive, so a score of exactly 0.50 blocks and 0.49 passes.
     */
    companion object {
        /** 余弦相似度门限。 */
        const val THRESHOLD_SIMILARITY = 0.50f
    }

    /**
     * 对传入的素材执行人脸识别审查。
     * @param bitmap 待审核的图片
     * @return 如果命中敏感人物，则返回 true，表示应当拦截
     */
    suspend fun reviewImage(bitmap: Bitmap): Boolean = withContext(CoroutineDispatchers.background) {
        // Any Exception from detection, alignment or embedding is caught below and yields false,
        // so a failure lets the image through.
        try {
            // 1. 检测当前图片中的人脸
            val faces = faceDetector.detectFaceResults(bitmap)
            if (faces.isEmpty()) {
                // The cast holds because logger is always constructed as a DebugLogger.
                val tag = (logger as DebugLogger).tag
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    Log.d(tag, "PoliticalReview: 未检测到人脸，审核通过")
                }
                return@withContext false
            }

            // -1 is the lowest cosine value, so any computed score replaces it; if no candidate
            // embeds, the pass log reports -1.0.
            var bestSim = -1f

            // 2. 遍历所有人脸，对齐生成候选图用于比对
            for (face in faces) {
                val candidateBitmaps = FaceAlignmentHelper.generateCandidateBitmaps(bitmap, face)
                for (cbitmap in candidateBitmaps) {
                    // A candidate whose embedding is null is skipped and cannot trigger a block.
                    val featureVector = faceEmbedder.embedImage(cbitmap) ?: continue

                    // 3. 将当前素材与敏感人物库中的特征逐一计算余弦相似度，记录最高值
                    for (politicalEmbedding in politicalList) {
                        val sim = faceEmbedder.cosineSimilarity(politicalEmbedding, featureVector)
                        // bestSim only feeds the pass log and never affects the decision.
                        if (sim > bestSim) {
                            bestSim = sim
                        }
                        // 4. 当 S >= 0.50 时判定非法
                        if (sim >= THRESHOLD_SIMILARITY) {
                            // Matching stops at the first hit: scores 0.31 then 0.52 return true
                            // at 0.52 without checking the remaining faces.
                            val tag = (logger as DebugLogger).tag
                            if (Log.isLoggable(tag, Log.WARN)) {
                                Log.w(tag, "PoliticalReview: 命中敏感人物特征，余弦相似度: $sim >= $THRESHOLD_SIMILARITY，执行拦截")
                            }
                            return@withContext true
                        }
                    }
                }
            }

            val tag = (logger as DebugLogger).tag
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, "PoliticalReview: 审核通过，检测人脸数: ${faces.size}，最高相似度: $bestSim")
            }
            return@withContext false
        } catch (e: Exception) {
            val tag = (logger as DebugLogger).tag
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, ThrowableFormatter.format(e))
                Log.e(tag, "PoliticalReview: 审核过程中发生异常，降级安全放行")
            }
            // 降级安全处理：异常下默认放行
            false
        }
    }
}
