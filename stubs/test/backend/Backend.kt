// Stand-in for the app's backend: a MockWebServer on 127.0.0.1 that answers every UserService call
// from stubs/backend-seed.json, filtering by org, subject and user, and keeping what is posted.
package backend

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress

class Backend(seed: File = File("stubs/backend-seed.json")) : Dispatcher() {
    val data: JsonObject = JsonParser().parse(seed.readText()).asJsonObject
    val server = MockWebServer()
    /** While true, every call fails as if the network were down. */
    var down = false

    /** Starts the server and points the app at it through the base_url setting. */
    fun start(): Backend {
        server.setDispatcher(this)
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("base_url", server.url("/").toString())
        return this
    }

    /** Puts the seed's signed-in user into Prefs, where the app reads it. */
    fun signIn(): Backend {
        Prefs.putString("token", data.text("token"))
        data["signedIn"].asJsonObject.entrySet().forEach { Prefs.putString(it.key, it.value.asString) }
        return this
    }

    /** Runs the main looper until no call has come in for a while, so every answer has arrived. */
    fun settle() {
        var calls = -1
        var quiet = 0
        while (quiet < 8) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            if (server.requestCount == calls) quiet++ else quiet = 0
            calls = server.requestCount
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun table(name: String): List<JsonObject> = data[name].asJsonArray.map { it.asJsonObject }

    private fun JsonObject.text(name: String) = get(name)?.asString.orEmpty()

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        if (request.getHeader("Authorization") != "Bearer " + data.text("token")) return MockResponse().setResponseCode(401)
        val body = JsonParser().parse(request.body.readUtf8()).asJsonObject
        val org = body.text("orgId")
        fun ofOrg(name: String) = table(name).filter { it.text("orgId") == org }
        val answer: Any = when (request.path) {
            "/admin/carousel" -> ofOrg("carousel").filter { it["role"].asInt == body["role"].asInt }
            "/admin/progress" -> {
                val settings = ofOrg("settings").firstOrNull() ?: JsonObject()
                mapOf(
                    "batches" to ofOrg("batches").isNotEmpty(),
                    "students" to ofOrg("users").any { it["role"].asInt == 1 },
                    "zoom" to (settings["zoom"]?.asBoolean ?: false),
                    "jitsi" to (settings["jitsi"]?.asBoolean ?: false)
                )
            }
            "/chat/users" -> ofOrg("users")
            "/follow/pending" -> ofOrg("followRequests")
            "/follow/accept" -> {
                val pending = data["followRequests"].asJsonArray
                val accepted = pending.firstOrNull { it.asJsonObject.text("_id") == body.text("followRequestId") }
                    ?: return MockResponse().setResponseCode(404)
                pending.remove(accepted)
                mapOf("message" to "Request accepted")
            }
            "/batch/user" -> ofOrg("batches")
                .filter { batch -> batch["users"].asJsonArray.any { it.asString == body.text("userId") } }
                .map { mapOf("batches" to it) }
            "/admin/doubts" -> ofOrg("doubts").filter {
                (body.text("subjectId").isBlank() || it.text("subjectId") == body.text("subjectId")) &&
                    (body.text("chapter").isBlank() || it.text("chapter") == body.text("chapter")) &&
                    when (body.text("answType")) {
                        "1" -> it["answered"].asBoolean
                        "2" -> !it["answered"].asBoolean
                        else -> true
                    }
            }
            "/admin/subjects" -> ofOrg("subjects")
            "/admin/chapters" -> table("chapters").filter { it.text("subjectId") == body.text("subjectId") }
            "/admin/feedback" -> {
                data["feedback"].asJsonArray.add(body)
                JsonObject()
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(Gson().toJson(answer))
    }
}
