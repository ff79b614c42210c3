/*
 * Robolectric test that opens MainActivity, checks the three home texts, then renders the window
 * to a PNG; native graphics mode lets drawing produce real pixels.
 */
package com.example.testapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

// Starts the app as the launcher does and saves what it shows to target/screenshots/home.png.
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchShowsHome() {
        rule.onNodeWithText("Multiple choices questions bank").assertIsDisplayed()
        rule.onNodeWithText("Go to Questions Bank").assertIsDisplayed()
        rule.onNodeWithText("About Application").assertIsDisplayed()
        // The decor view holds the whole window, so its size sets the screenshot size.
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread, where views are drawn.
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // mkdirs comes first, since opening the output stream fails if the folder is missing.
        File("target/screenshots").mkdirs()
        File("target/screenshots/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
