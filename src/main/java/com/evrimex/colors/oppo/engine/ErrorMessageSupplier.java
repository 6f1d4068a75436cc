/*
 * Builds a user-facing error message for one caught exception when invoked, with the byte kind
 * choosing the wording. Each case does one of three things: it passes a fixed label and the
 * exception's message to Messages.format, it appends ThrowableFormatter's rendering to a fixed
 * label, or it hands the exception to an image-format or metadata view model's own formatter.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;

public final class ErrorMessageSupplier implements Supplier2 {
    public final byte kind;
    public final Exception error;

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 each have their own case. 14 and every other byte value, negative ones
        // included, fall to the capture-error default.
        switch (kind) {
            case 0:
                return Messages.format("读取扩展元数据失败: ", error.getMessage());
            case 1:
                return ImageFormatViewModel.errorMessage(error);
            case 2:
                return ImageFormatViewModel.failureMessage(error);
            case 3:
                return ThrowableFormatter.format(error);
            case 4:
                return Messages.format("元数据对比失败: ", error.getMessage());
            case 5:
                return MetadataEditorViewModel.errorMessage(error);
            case 6:
                // String.concat places the label first, then the formatted throwable, with nothing
                // added between them beyond the label's own colon and space.
                return "清除元数据失败: ".concat(ThrowableFormatter.format(error));
            case 7:
                return "读取元数据失败: ".concat(ThrowableFormatter.format(error));
            case 8:
                return "保存元数据修改失败: ".concat(ThrowableFormatter.format(error));
            case 9:
                return ThrowableFormatter.format(error);
            case 10:
                return Messages.format("删除预设失败: ", error.getMessage());
            case 11:
                return Messages.format("重命名预设失败: ", error.getMessage());
            case 12:
                return Messages.format("保存预设失败: ", error.getMessage());
            case 13:
                return Messages.format("takeSnapshot failed: ", error.getMessage());
            default:
                return Messages.format("Capture error: ", error.getMessage());
        }
    }

    public ErrorMessageSupplier(Exception error, byte b) {
        this.kind = b;
        this.error = error;
    }
}
