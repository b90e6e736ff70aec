/*
 * Bodies for the batch lookup; each response item wraps one nullable batch.
 */
package com.talnenia.connect.model.batch

class ReqUserBatches(var orgId: String = "", var userId: String = "")

class RespUserBatches(var batches: Batch? = null) {
    class Batch(var _id: String? = null, var name: String? = null)
}
