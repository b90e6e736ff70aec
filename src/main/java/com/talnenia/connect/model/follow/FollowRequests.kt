/*
 * Bodies for listing pending follow requests and accepting one by its id.
 */
package com.talnenia.connect.model.follow

class ReqPending(var orgId: String = "")

class RespPending(var _id: String = "", var name: String = "")

class ReqAccept(var followRequestId: String = "")

class RespAccept(var message: String? = null)
