/*
 * Reports which dialog action was chosen: error acknowledgment, exit, or completion.
 */
package com.easy.share.callbacks

interface DialogueClickListener {
    fun okButtonOnError()
    fun exitTransfer()
    fun transferCompleted()
}
