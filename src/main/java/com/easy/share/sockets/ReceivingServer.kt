/*
 * Reads one transfer from the socket held in the companion, on a background thread, and writes
 * each file to disk as its bytes arrive. The stream is read in a fixed order: a header string, a
 * byte count and that many bytes of a serialized DetailsInfoToTransfer, then for each file a name,
 * a type code, a byte count and the bytes, then a closing string. After that, the same closing
 * string is written back. The socket must be set before startAcceptingConnections is called, and
 * the details object handed to receivedTransferInfo is the one later updated and passed to
 * updateView.
 */
package com.easy.share.sockets

import android.content.Context
import android.os.Environment
import com.easy.share.R
import com.easy.share.callbacks.ServerCallBacks
import com.easy.share.constants.TransferConstants
import com.easy.share.models.DetailsInfoToTransfer
import com.easy.share.utils.TransferUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream

/**
 * The receiving end of a transfer over [socket], as SendingClient writes it. Each file is stored
 * under <external storage>/<app_name>/<Apps|Files|Photos|Videos|Audios>/ by the type it was sent
 * with; a name that would leave that folder is read and dropped. The callbacks come from the
 * receiving thread.
 */
class ReceivingServer(private val callBacks: ServerCallBacks) {
    /**
     * The callbacks object is cast to Context to read the app name, so a ServerCallBacks that is
     * not a Context throws ClassCastException at construction, on the caller's thread.
     */
    private val appFolder = File(Environment.getExternalStorageDirectory(),
        (callBacks as Context).resources.getString(R.string.app_name))

    fun startAcceptingConnections() {
        Thread {
            try {
                // A missing socket is turned into an IOException so it reaches the same catch as
                // any read failure and is reported through errorOccurred, never transferFinished.
                receive(socket ?: throw IOException("no connection"))
                callBacks.transferFinished()
            } catch (e: Exception) {
                callBacks.errorOccurred()
            }
        }.start()
    }

    private fun receive(socket: java.net.Socket) {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        if (input.readUTF() != TransferConstants.SENDING_TRANSFER_DETAILS_INFO) throw IOException("not a transfer")
        val details = ByteArray(input.readInt())
        input.readFully(details)
        val transferDetails = ObjectInputStream(details.inputStream()).use { it.readObject() } as DetailsInfoToTransfer
        callBacks.receivedTransferInfo(transferDetails)

        val buffer = ByteArray(TransferConstants.ByteArraySize)
        repeat(transferDetails.totalNoOfFiles) {
            val name = input.readUTF()
            val fileType = input.readInt()
            var remaining = input.readLong()
            val folder = File(appFolder, TransferUtils.getFileType(fileType))
            folder.mkdirs()
            val target = File(folder, name)
            // When the target is refused, output stays null but the loop below still reads all of
            // the file's bytes, which keeps the stream lined up with the next record.
            val output = if (TransferUtils.isInsideFolder(folder, target)) FileOutputStream(target) else null
            try {
                while (remaining > 0) {
                    // Each read asks for at most the bytes left in this file, so it never takes
                    // bytes of the next record; with a 4096-byte buffer and 10000 bytes left, the
                    // reads ask for 4096, 4096, then 1808.
                    val len = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                    // A stream that ends partway through a file becomes an error, not a short file
                    // counted as done.
                    if (len == -1) throw EOFException("the sender stopped")
                    output?.write(buffer, 0, len)
                    remaining -= len
                    transferDetails.updateProgress(len, fileType)
                    callBacks.updateView(transferDetails)
                }
            } finally {
                output?.close()
            }
        }
        // The confirmation is written only after every file has been stored, and SendingClient
        // waits for it before it reports success.
        if (input.readUTF() != TransferConstants.TRANSFER_FINISHED) throw IOException("transfer not finished")
        val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
        output.writeUTF(TransferConstants.TRANSFER_FINISHED)
        output.flush()
    }

    companion object {
        var socket: java.net.Socket? = null
    }
}
