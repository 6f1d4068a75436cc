/*
 * Launches a stored activity-result launcher with an argument chosen by kind, so one Function0
 * class can serve many buttons. Each kind passes one of four argument shapes: an object that
 * TextStyleFactory.of builds from a MIME set, a single MIME string, an array of permission or type
 * strings, or a timestamped file name. Kind 9 instead calls showScreen with the launcher.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;

/**
 * One Action whose kind picks what the picker is launched with: a MIME filter, a permission list
 * or a suggested file name. The picker must accept the argument type its kind passes.
 */
public final class FilePickerAction implements Function0 {
    public final byte kind;
    public final ManagedActivityResultLauncher picker;

    public FilePickerAction(ManagedActivityResultLauncher picker, byte kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // This image MIME set is used by kinds 0, 2, 8, 10, 11, 14 and 16. Kind 21 passes
        // MediaMimeTypes.ALL instead.
        ImageMimeTypes imageTypes = ImageMimeTypes.ALL;
        UnitValue unitValue = UnitValue.INSTANCE;
        ManagedActivityResultLauncher filePicker = this.picker;
        switch (b) {
            case 0:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 1:

                // READ_MEDIA_* permissions exist only from API 33. Older versions ask for
                // READ_EXTERNAL_STORAGE instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Both permissions go in one request array, so a single launch asks for them
                    // together.
                    filePicker.launch(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"});
                } else {
                    filePicker.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                }
                return unitValue;
            case 2:

                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 3:

                filePicker.launch("image/*");
                return unitValue;
            case 4:

                filePicker.launch("image/gif");
                return unitValue;
            case 5:
                // Suggested names carry the current time in milliseconds to stay distinct; 1234
                // gives "GIF_1234.gif".
                filePicker.launch("GIF_" + System.currentTimeMillis() + ".gif");
                return unitValue;
            case 6:
                filePicker.launch("image/*");
                return unitValue;
            case 7:
                filePicker.launch("image/*");
                return unitValue;
            case 8:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 9:

                // The only kind that returns showScreen's result rather than UnitValue.
                return ImagePhotoColorsScreenKt.showScreen(filePicker);
            case 10:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 11:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 12:
                // Follows the same pattern as kind 5. Example: time 1234 gives "PDF_1234.pdf".
                filePicker.launch("PDF_" + System.currentTimeMillis() + ".pdf");
                return unitValue;
            case 13:
                // Passes the wildcard inside an array, unlike kind 22, which launches the bare
                // wildcard string.
                filePicker.launch(new String[]{"*/*"});
                return unitValue;
            case 14:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 15:
                filePicker.launch(new String[]{"*/*"});
                return unitValue;
            case 16:
                filePicker.launch(TextStyleFactory.of(imageTypes));
                return unitValue;
            case 17:
                // Kinds 17 and 18 launch the same PDF type string.
                filePicker.launch("application/pdf");
                return unitValue;
            case 18:
                filePicker.launch("application/pdf");
                return unitValue;
            case 19:
                filePicker.launch("image/*");
                return unitValue;
            case 20:
                filePicker.launch("image/*");
                return unitValue;
            case 21:
                filePicker.launch(TextStyleFactory.of(MediaMimeTypes.ALL));
                return unitValue;
            case 22:
                filePicker.launch("*/*");
                return unitValue;
            // Every kind above 22, and any negative kind, lands here and suggests a ZIP file name.
            default:
                filePicker.launch("ZIP_" + System.currentTimeMillis() + ".zip");
                return unitValue;
        }
    }
}
