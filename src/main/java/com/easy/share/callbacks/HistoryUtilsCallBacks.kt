/*
 * A single callback that signals a task has produced its result.
 */
package com.easy.share.callbacks

interface HistoryUtilsCallBacks {
    fun onTaskResult()
}
