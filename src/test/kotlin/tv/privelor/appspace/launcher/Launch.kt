package tv.privelor.appspace.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import tv.privelor.appspace.MainActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** `java ... tv.privelor.appspace.launcher.Launch [out.png]`: starts the app under Robolectric. */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("appspace.screenshot", args.firstOrNull() ?: "target/launch.png")
        val result = JUnitCore().run(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not a test (no *Test name, surefire skips it): the "program" run inside Robolectric's sandbox. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val backend = BackendServer().start()
        println("Backend stand-in: ${System.getProperty("appspace.backend.port")} on 127.0.0.1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        println("Application: ${activity.application.javaClass.name}; activity: ${activity.javaClass.name}")
        val root = activity.window.decorView
        findCompose(root)?.let { println("Screen:"); dump(it.semanticsOwner.unmergedRootSemanticsNode, "  ") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("appspace.screenshot")).absoluteFile
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $out")
        controller.pause().stop().destroy()
        backend.stop()
    }

    private fun findCompose(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCompose(g.getChildAt(it)) } }

    private fun dump(node: SemanticsNode, indent: String) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val click = node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        if (text != null || click) println("$indent- ${if (click) "[clickable] " else ""}${text ?: ""}  @${node.boundsInRoot}")
        node.children.forEach { dump(it, "$indent  ") }
    }
}
