/*
 * Request and response bodies for the doubts list and its filter lookups.
 */
package com.talnenia.connect.admin.model.doubts

class FilterItem(var id: String = "", var name: String = "")

class ReqDoubts(var orgId: String = "", var subjectId: String = "", var chapter: String = "", var answType: String = "0")

class RespDoubt(var question: String = "")
