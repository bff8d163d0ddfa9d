/*
 * Server transfer code reports progress, the received transfer details, errors, and completion,
 * which may throw IOException.
 */
package com.easy.share.callbacks

import com.easy.share.models.DetailsInfoToTransfer
import java.io.IOException

interface ServerCallBacks {
    fun updateView(transfer : DetailsInfoToTransfer)
    fun receivedTransferInfo(transferInfo : DetailsInfoToTransfer)
    fun errorOccurred()
    @Throws(IOException::class)
    fun transferFinished()
}
