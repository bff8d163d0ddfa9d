/*
 * Holds two transfer string markers and a byte-array size of 8192.
 */
package com.easy.share.constants

class TransferConstants {
    companion object {
        const val TRANSFER_FINISHED = "TRANSFER_FINISHED"
        const val SENDING_TRANSFER_DETAILS_INFO = "SENDINGTRANSFERDETAILSINFO"
        const val ByteArraySize = 8192
    }
}
