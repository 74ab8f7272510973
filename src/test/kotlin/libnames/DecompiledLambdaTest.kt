package libnames

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import account.DeleteAccountDialog
import app.roster.ToggleOnAction
import app.roster.UploadStatusText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.privelor.appspace.MainActivity

/**
 * Decompiled first-commit lambdas composed on the real Compose runtime through the library names: the upload
 * status text (written against e0.m_2/e0.q_2), the delete-account text (written against the real Composer), and a
 * TextButton (app.ui2.L1_2) with the first commit's Retry label (a RowScope lambda written against I.x0_2) whose click handler is the first commit's ToggleOnAction on an e0.d_2.P state.
 * They are composed in MainActivity, in place of its root content.
 */
@RunWith(RobolectricTestRunner::class)
class DecompiledLambdaTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheLambdasTextsAndTheClickRecomposesThem() {
        rule.runOnUiThread { rule.activity.setContent {
            val uploading = remember { e0.d_2.P(false, e0.Q_2.v) }
            val composer = currentComposer
            m0.a(true, 1, UploadStatusText("Clip ready", 0, uploading.value as Boolean)).invoke(composer, 0)
            m0.a(false, 2, DeleteAccountDialog.confirmStep).invoke(composer, 0)
            app.ui2.L1_2.g(ToggleOnAction(uploading, true), null, false, null, null, null, null, null, null,
                app.invite.ButtonStyles.primaryButton, composer, 805306368, 510)
        } }
        rule.onNodeWithText("Message\u2026").assertExists()
        rule.onNodeWithText("Delete your account?").assertExists()
        rule.onNodeWithText("Retry").performClick()
        rule.onNodeWithText("Clip ready").assertExists()
        rule.onNodeWithText("Message\u2026").assertDoesNotExist()
    }
}
