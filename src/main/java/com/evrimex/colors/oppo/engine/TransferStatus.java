/*
 * Status values for a transfer. Their ordinals follow the declared order: Pending, Processing,
 * Success, Failed.
 */
package com.evrimex.colors.oppo.engine;

public enum TransferStatus {
    Pending,
    Processing,
    Success,
    Failed
}
