/*
 * Declares the backend calls as Retrofit POST requests. Each takes an Authorization header and a
 * JSON body and returns a Call for the caller to enqueue. Every endpoint is a POST, even the
 * reads, so filters such as orgId travel in the body rather than the URL.
 */
package com.talnenia.connect.retrofit

import com.talnenia.connect.admin.model.doubts.FilterItem
import com.talnenia.connect.admin.model.doubts.ReqDoubts
import com.talnenia.connect.admin.model.doubts.RespDoubt
import com.talnenia.connect.admin.model.feedback.ReqFeedback
import com.talnenia.connect.admin.model.main.ReqCarousel
import com.talnenia.connect.admin.model.main.RespAdminDashboardProgress
import com.talnenia.connect.admin.model.main.RespCarousel
import com.talnenia.connect.model.batch.ReqUserBatches
import com.talnenia.connect.model.batch.RespUserBatches
import com.talnenia.connect.model.chat.ReqChatUsers
import com.talnenia.connect.model.chat.RespChatUsers
import com.talnenia.connect.model.follow.ReqAccept
import com.talnenia.connect.model.follow.ReqPending
import com.talnenia.connect.model.follow.RespAccept
import com.talnenia.connect.model.follow.RespPending
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {
    @POST("admin/carousel")
    fun getAppCarousel(@Header("Authorization") token: String, @Body reqCarousel: ReqCarousel): Call<List<RespCarousel>>

    @POST("admin/progress")
    fun getAdminDashboardProgress(@Header("Authorization") token: String, @Body reqCarousel: ReqCarousel): Call<RespAdminDashboardProgress>

    @POST("chat/users")
    fun fetchUserListInOrg(@Header("Authorization") token: String, @Body reqChatUsers: ReqChatUsers): Call<List<RespChatUsers>>

    @POST("follow/pending")
    fun getPendingUser(@Header("Authorization") token: String, @Body reqPending: ReqPending): Call<List<RespPending>>

    @POST("follow/accept")
    fun acceptUser(@Header("Authorization") token: String, @Body reqAccept: ReqAccept): Call<RespAccept?>

    @POST("batch/user")
    fun fetchBatchByOrgId(@Header("Authorization") token: String, @Body reqUserBatches: ReqUserBatches): Call<List<RespUserBatches?>?>

    @POST("admin/doubts")
    fun getDoubts(@Header("Authorization") token: String, @Body reqDoubts: ReqDoubts): Call<List<RespDoubt>>

    /**
     * Subjects and chapters share ReqDoubts. Subjects are looked up by orgId and chapters by
     * subjectId, which is how FilterFragmentViewModel fills them.
     */
    @POST("admin/subjects")
    fun getSubjects(@Header("Authorization") token: String, @Body reqDoubts: ReqDoubts): Call<List<FilterItem>>

    @POST("admin/chapters")
    fun getChapters(@Header("Authorization") token: String, @Body reqDoubts: ReqDoubts): Call<List<FilterItem>>

    /**
     * Call<Void> carries no body, so success is judged from the status code alone.
     */
    @POST("admin/feedback")
    fun postFeedback(@Header("Authorization") token: String, @Body reqFeedback: ReqFeedback): Call<Void>
}
