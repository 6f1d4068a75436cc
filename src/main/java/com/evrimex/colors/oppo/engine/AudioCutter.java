/*
 * Cuts a time range out of an audio file into a new .ogg file in the app's private "my_songs"
 * folder, as the body of a two-argument coroutine lambda. create copies the captured inputs into a
 * fresh instance bound to a new completion. invoke builds that instance and runs invokeSuspend
 * once with Unit. invokeSuspend does the file work and hands back either the new File or the error
 * as a result value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.io.File;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class AudioCutter extends ArityContinuation implements BinaryLambda {
    public final long $endSeconds;
    public final String $name;
    public final long $startSeconds;
    public final Context $context;
    public final MusicEditor $editor;
    public final String sourcePath;

    public AudioCutter(Context context, String name, long startSeconds, long endSeconds, MusicEditor editor, String sourcePath, Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$name = name;
        this.$startSeconds = startSeconds;
        this.$endSeconds = endSeconds;
        this.$editor = editor;
        this.sourcePath = sourcePath;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new AudioCutter(this.$context, this.$name, this.$startSeconds, this.$endSeconds, this.$editor, this.sourcePath, completion);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((AudioCutter) this.create((CoroutineScope) object, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown here, before the try, so it escapes instead of
        // becoming a returned failure.
        ResultKt.throwOnFailure($result);
        try {
            File musicDir = new File(this.$context.getFilesDir(), "my_songs");
            if (!musicDir.exists()) {
                musicDir.mkdirs();
            }
            
            // Strip characters that are not allowed in file names
            String safeName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(this.$name).replaceAll("");
            // The random UUID keeps output names unique, so cutting under the same name twice
            // never overwrites; for example "a/b:c " becomes "abc_<uuid>.ogg".
            String finalName = StringsKt.trim(safeName).toString() + "_" + UUID.randomUUID() + ".ogg";
            File outputFile = new File(musicDir, finalName);
            String targetPath = outputFile.getAbsolutePath();
            
            // The slicer takes milliseconds, so 5 to 12 seconds becomes 5000 to 12000 ms.
            long startMs = this.$startSeconds * 1000;
            long endMs = this.$endSeconds * 1000;
            boolean cutSuccess = MusicEditor.sliceAudio(this.sourcePath, targetPath, startMs, endMs);
            
            if (cutSuccess != true) {
                // The partial output file is removed so a failed cut leaves nothing behind; the
                // exception below is then caught and returned as a failure result.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                throw new IllegalStateException("音频帧级物理切片写盘失败");
            }
            return ResultBoxes.box(outputFile);
        } catch (Throwable throwable) {
            return ResultBoxes.box(ResultKt.createFailure(throwable));
        }
    }
}
