/*
 * Bodies for the dashboard's carousel and progress calls; progress flags default to null.
 */
package com.talnenia.connect.admin.model.main

class ReqCarousel(var orgId: String = "", var role: Int = 0)

class RespCarousel(var title: String = "")

class RespAdminDashboardProgress(
    var batches: Boolean? = null,
    var students: Boolean? = null,
    var zoom: Boolean? = null,
    var jitsi: Boolean? = null
)
