/*
 * Plain batch record holding the id and the name shown in lists.
 */
package com.talnenia.connect.data.model.user

class Batche(var id: String = "", var name: String = "")
