/*
 * Client transfer code reports progress through DetailsInfoToTransfer, errors, and completion,
 * which may throw IOException.
 */
package com.easy.share.callbacks

import com.easy.share.models.DetailsInfoToTransfer
import java.io.IOException

interface ClientCallBacks {
    fun updateView(transferDetails : DetailsInfoToTransfer)
    fun errorOccurred()
    @Throws(IOException::class)
    fun transferFinished()
}
