/*
 * Builds a Chinese memory-status line showing available, maximum and used memory in megabytes,
 * plus a dynamic maximum size; the text is computed only when invoke is called.
 */
package com.evrimex.colors.oppo.engine;

public final class MemoryInfoProvider implements Supplier2 {
    public final long availableBytes;
    public final long maxBytes;
    public final long usedBytes;

    public MemoryInfoProvider(long availableBytes, long maxBytes, long usedBytes, int dynamicMaxSize) {
        this.availableBytes = availableBytes;
        this.maxBytes = maxBytes;
        this.usedBytes = usedBytes;
        this.$dynamicMaxSize = dynamicMaxSize;
    }

    public final int $dynamicMaxSize;

    @Override
    public final Object invoke() {
        long available_bytes = 1024;
        // Dividing by 1024 twice truncates to whole megabytes: 3,145,727 bytes gives 3071 and then
        // 2 MB. The dynamic size is appended without conversion.
        long bytes_source_id = this.availableBytes / available_bytes / available_bytes;
        long bytes = this.maxBytes / available_bytes / available_bytes;
        long bytes_downloaded = this.usedBytes / available_bytes / available_bytes;
        return TextBuilders.begin("内存状态: 可用=", bytes_source_id, "MB, 最大=").append(bytes)
                .append("MB, 已用=").append(bytes_downloaded).append("MB, 动态最大尺寸=")
                .append(this.$dynamicMaxSize).toString();
    }
}
