/*
 * Declares a class with an empty companion object and no members.
 */
package com.easy.share.utils

class ConnectionUtils {
    companion object {
    }
}
