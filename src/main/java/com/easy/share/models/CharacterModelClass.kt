/*
 * Plain holder for an id and a name, which default to -1 and "NO NAME" until assigned.
 */
package com.easy.share.models

class CharacterModelClass {
    var charhachter_id = -1
    var name = "NO NAME"
}
