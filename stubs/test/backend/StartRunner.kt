// The start runner: Robolectric is the host. Starts the backend stand-in, signs the seed's user in,
// launches the activity named by -Dactivity (default MainActivity; -Drole sets user_role), prints the
// texts shown and saves target/screenshot.png. Run: mvn -B test -Dtest=StartRunner [-Drole=1] [-Dactivity=...]
package backend

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.views.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        val backend = Backend().start().signIn()
        System.getProperty("role")?.let { Prefs.putInt("user_role", it.toInt()) }
        val activityClass = Class.forName(System.getProperty("activity", MainActivity::class.java.name))
        val activity = Robolectric.buildActivity(activityClass.asSubclass(Activity::class.java)).setup().get()
        backend.settle()

        val root = activity.window.decorView
        println("== ${activityClass.simpleName}: the texts shown")
        printTexts(root)
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        File("target/screenshot.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved target/screenshot.png")
        backend.server.shutdown()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
