/*
 * Streams the queued files to the peer on a background thread over the socket held in the
 * companion, which must be set before startSendingConnectionRequest is called. The details are
 * serialized into memory first so their byte length can be written ahead of them, which is the
 * form ReceivingServer reads. Each file's length goes out before its bytes, and the shared
 * DetailsInfoToTransfer is updated after every chunk.
 */
package com.easy.share.sockets

import com.easy.share.callbacks.ClientCallBacks
import com.easy.share.constants.MyConstants
import com.easy.share.constants.TransferConstants
import com.easy.share.models.DetailsInfoToTransfer
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectOutputStream

/**
 * The sending end of a transfer over [socket]: first the transfer details, then each queued file
 * (its name, type, length and bytes), then TRANSFER_FINISHED, which the receiver answers with the
 * same once it has stored everything. The callbacks come from the sending thread.
 */
class SendingClient(private val callBacks: ClientCallBacks, private val transferDetails: DetailsInfoToTransfer) {

    fun startSendingConnectionRequest() {
        Thread {
            try {
                // A missing socket becomes an IOException, so it is reported through errorOccurred
                // like any write failure.
                send(socket ?: throw IOException("no connection"))
                callBacks.transferFinished()
            } catch (e: Exception) {
                callBacks.errorOccurred()
            }
        }.start()
    }

    private fun send(socket: java.net.Socket) {
        val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val details = ByteArrayOutputStream()
        ObjectOutputStream(details).use { it.writeObject(transferDetails) }
        output.writeUTF(TransferConstants.SENDING_TRANSFER_DETAILS_INFO)
        output.writeInt(details.size())
        details.writeTo(output)

        val buffer = ByteArray(TransferConstants.ByteArraySize)
        // The queue is copied, so the loop walks a snapshot that later changes to FILES_TO_SHARE
        // do not affect.
        for (file in ArrayList(MyConstants.FILES_TO_SHARE)) {
            output.writeUTF(file.getMyFileName())
            output.writeInt(file.fileType)
            // The length is read before the bytes are sent, and the receiver reads exactly this
            // many bytes for the file, so the file must keep this size while it is sent.
            output.writeLong(File(file.filePath).length())
            FileInputStream(file.filePath).use { content ->
                var len = content.read(buffer)
                while (len != -1) {
                    output.write(buffer, 0, len)
                    transferDetails.updateProgress(len, file.fileType)
                    callBacks.updateView(transferDetails)
                    len = content.read(buffer)
                }
            }
        }
        output.writeUTF(TransferConstants.TRANSFER_FINISHED)
        // The flush pushes the buffered tail out before this side blocks on the reply; without it,
        // both ends could wait on each other.
        output.flush()
        if (input.readUTF() != TransferConstants.TRANSFER_FINISHED) throw IOException("transfer not confirmed")
    }

    companion object {
        var socket: java.net.Socket? = null
    }
}
