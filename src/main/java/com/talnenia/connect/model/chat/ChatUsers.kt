/*
 * Bodies for the organisation user list; id, name and avatar may be null.
 */
package com.talnenia.connect.model.chat

class ReqChatUsers(var orgId: String = "")

class RespChatUsers(var _id: String? = null, var name: String? = null, var extras: Extras? = null) {
    class Extras(var avatar: String? = null)
}
