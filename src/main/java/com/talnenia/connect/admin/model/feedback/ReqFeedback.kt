/*
 * Body of the feedback post, filled across two question screens.
 */
package com.talnenia.connect.admin.model.feedback

class ReqFeedback(var orgId: String = "", var meetNeeds: String = "", var howLongCustomer: String = "")
